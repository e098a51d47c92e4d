/*
 * Supplies CompleteUserDetailsViewModel instances to Dagger from seven stored providers, covering
 * guest login, account editing, the form validator, shared preferences, analytics and two
 * Schedulers. The constructor and create only record the providers. get resolves each provider
 * when it is called and forwards the results, in a fixed order, to newInstance, which invokes the
 * view model constructor. No view model is kept between calls, so any reuse of one view model has
 * to come from the caller.
 */
package com.belsarix.drops.presentation.account.completeUserDetails;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CompleteUserDetailsViewModel_Factory implements Factory<CompleteUserDetailsViewModel> {
    private final Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider;

    private final Provider<EditAccountInterActor> editAccountInterActorProvider;

    /**
     * The field name keeps the spelling it has, while the type it provides is
     * UpdateAccountFromValidator. Renaming the field would not change what Dagger injects, because
     * the type alone selects the binding.
     */
    private final Provider<UpdateAccountFromValidator> updateAccountFormValidatorProvider;

    private final Provider<SharedPrefHelper> prefHelperProvider;

    private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

    /**
     * The observer and observed providers share the Scheduler type and differ only by position.
     * Every constructor, create and newInstance call in this file must keep observer before
     * observed, or the view model gets the schedulers in the wrong roles without any compile
     * error.
     */
    private final Provider<Scheduler> observerProvider;

    private final Provider<Scheduler> observedProvider;

    /**
     * Stores the providers without calling them. This keeps building the factory cheap and defers
     * any failure of a dependency until get runs.
     */
    public CompleteUserDetailsViewModel_Factory(
            Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider,
            Provider<EditAccountInterActor> editAccountInterActorProvider,
            Provider<UpdateAccountFromValidator> updateAccountFormValidatorProvider,
            Provider<SharedPrefHelper> prefHelperProvider,
            Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
            Provider<Scheduler> observerProvider,
            Provider<Scheduler> observedProvider) {
        this.loginGuestUserUseCaseProvider = loginGuestUserUseCaseProvider;
        this.editAccountInterActorProvider = editAccountInterActorProvider;
        this.updateAccountFormValidatorProvider = updateAccountFormValidatorProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
        this.observerProvider = observerProvider;
        this.observedProvider = observedProvider;
    }

    @Override
    public CompleteUserDetailsViewModel get() {
        // Each provider is resolved exactly once per call, in declaration order. If any provider
        // throws, no view model is built and the exception reaches the caller of get.
        return newInstance(
                loginGuestUserUseCaseProvider.get(),
                editAccountInterActorProvider.get(),
                updateAccountFormValidatorProvider.get(),
                prefHelperProvider.get(),
                analyticsEventsHelperProvider.get(),
                observerProvider.get(),
                observedProvider.get());
    }

    /**
     * A static shorthand for the constructor with the same parameter order. It is what binding
     * code can call instead of new.
     */
    public static CompleteUserDetailsViewModel_Factory create(
            Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider,
            Provider<EditAccountInterActor> editAccountInterActorProvider,
            Provider<UpdateAccountFromValidator> updateAccountFormValidatorProvider,
            Provider<SharedPrefHelper> prefHelperProvider,
            Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
            Provider<Scheduler> observerProvider,
            Provider<Scheduler> observedProvider) {
        return new CompleteUserDetailsViewModel_Factory(
                loginGuestUserUseCaseProvider,
                editAccountInterActorProvider,
                updateAccountFormValidatorProvider,
                prefHelperProvider,
                analyticsEventsHelperProvider,
                observerProvider,
                observedProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies, so tests or other callers can
     * skip providers. The parameter order mirrors CompleteUserDetailsViewModel's constructor,
     * including observer before observed.
     */
    public static CompleteUserDetailsViewModel newInstance(
            LoginGuestUserUseCase loginGuestUserUseCase,
            EditAccountInterActor editAccountInterActor,
            UpdateAccountFromValidator updateAccountFormValidator,
            SharedPrefHelper prefHelper,
            AnalyticsEventsHelper analyticsEventsHelper,
            Scheduler observer,
            Scheduler observed) {
        return new CompleteUserDetailsViewModel(
                loginGuestUserUseCase,
                editAccountInterActor,
                updateAccountFormValidator,
                prefHelper,
                analyticsEventsHelper,
                observer,
                observed);
    }
}
