/*
 * Supplies EditPasswordViewModel instances to Dagger from five providers: the form validator,
 * account editing, two Schedulers and the Application. get resolves every provider on each call
 * and passes the results to newInstance, which calls the view model constructor. No instance is
 * cached in the factory.
 */
package com.belsarix.drops.presentation.account.editPassword;

import android.app.Application;

import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EditPasswordViewModel_Factory implements Factory<EditPasswordViewModel> {
    private final Provider<UpdateAccountFromValidator> updateAccountFromValidatorProvider;

    private final Provider<EditAccountInterActor> editAccountInterActorProvider;

    private final Provider<Scheduler> observerProvider;

    private final Provider<Scheduler> observedProvider;

    /**
     * This field is named contextProvider but is typed to Application, so Dagger looks up the
     * Application binding for it, not a general Context binding.
     */
    private final Provider<Application> contextProvider;

    public EditPasswordViewModel_Factory(
            Provider<UpdateAccountFromValidator> updateAccountFromValidatorProvider,
            Provider<EditAccountInterActor> editAccountInterActorProvider,
            Provider<Scheduler> observerProvider,
            Provider<Scheduler> observedProvider,
            Provider<Application> contextProvider) {
        this.updateAccountFromValidatorProvider = updateAccountFromValidatorProvider;
        this.editAccountInterActorProvider = editAccountInterActorProvider;
        this.observerProvider = observerProvider;
        this.observedProvider = observedProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public EditPasswordViewModel get() {
        // The Application comes last here, after both Schedulers. That order has to match
        // newInstance and the view model constructor, or the call will not compile.
        return newInstance(
                updateAccountFromValidatorProvider.get(),
                editAccountInterActorProvider.get(),
                observerProvider.get(),
                observedProvider.get(),
                contextProvider.get());
    }

    public static EditPasswordViewModel_Factory create(
            Provider<UpdateAccountFromValidator> updateAccountFromValidatorProvider,
            Provider<EditAccountInterActor> editAccountInterActorProvider,
            Provider<Scheduler> observerProvider,
            Provider<Scheduler> observedProvider,
            Provider<Application> contextProvider) {
        return new EditPasswordViewModel_Factory(
                updateAccountFromValidatorProvider,
                editAccountInterActorProvider,
                observerProvider,
                observedProvider,
                contextProvider);
    }

    /**
     * observer and observed share the Scheduler type, so swapping them here would compile but
     * reverse their roles in EditPasswordViewModel.
     */
    public static EditPasswordViewModel newInstance(
            UpdateAccountFromValidator updateAccountFromValidator,
            EditAccountInterActor editAccountInterActor,
            Scheduler observer,
            Scheduler observed,
            Application application) {
        return new EditPasswordViewModel(
                updateAccountFromValidator,
                editAccountInterActor,
                observer,
                observed,
                application);
    }
}
