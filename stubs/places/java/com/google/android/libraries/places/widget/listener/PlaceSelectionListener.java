// Stand-in for the Places SDK (com.google.android.libraries.places:places), used because the served 6.x versions
// need a much newer androidx core, Compose and Kotlin 2. Written from the app's calls in its address map screen.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/** Told the place the user picked in an autocomplete widget, or why no place could be given. */
public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
