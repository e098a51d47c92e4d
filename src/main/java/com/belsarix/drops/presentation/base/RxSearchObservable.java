/*
 * Exposes a SearchView's query text as an Observable by forwarding every text change and every
 * submit into a PublishSubject. Nothing here completes the subject, and text entered before a
 * subscription is not replayed.
 */
package com.belsarix.drops.presentation.base;

import androidx.appcompat.widget.SearchView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxSearchObservable {

    public static Observable<String> fromView(SearchView searchView) {

        final PublishSubject<String> subject = PublishSubject.create();

        // Installing this listener replaces any query text listener already set on the view.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                subject.onNext(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                subject.onNext(s);
                return true;
            }
        });

        return subject;
    }
}
