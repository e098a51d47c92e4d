/*
 * Builds PersonalInfoViewModel instances for Dagger by holding one provider per constructor
 * argument and resolving all of them at each get(). get() delegates to newInstance, the only place
 * here that calls the constructor. A change to the view model's constructor must therefore be
 * mirrored in the fields, both factory methods and the argument order. Nothing is cached, so every
 * get() returns a new view model built from whatever instances the providers hand back.
 */
package com.belsarix.drops.presentation.account.personalInfo;

import android.app.Application;

import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase;
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<EditAccountInterActor> editAccountInterActorProvider;

  private final Provider<UpdateAccountFromValidator> updateAccountInterActorProvider;

  private final Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // The two Scheduler providers share a type and are told apart only by position. Swapping
  // observer and observed in the constructor or in get() would still compile and would silently
  // swap the schedulers passed to the view model.
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  private final Provider<Application> contextProvider;

  public PersonalInfoViewModel_Factory(Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<UpdateAccountFromValidator> updateAccountInterActorProvider,
      Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.editAccountInterActorProvider = editAccountInterActorProvider;
    this.updateAccountInterActorProvider = updateAccountInterActorProvider;
    this.loginWithCredentialsUseCaseProvider = loginWithCredentialsUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
    this.contextProvider = contextProvider;
  }

  // Calls each provider in constructor order. A provider that throws stops creation here, when the
  // view model is requested rather than when the factory is built.
  @Override
  public PersonalInfoViewModel get() {
    return newInstance(userFromMemoryProvider.get(), editAccountInterActorProvider.get(), updateAccountInterActorProvider.get(), loginWithCredentialsUseCaseProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get(), contextProvider.get());
  }

  // Static entry point a component uses to wire the factory. It only stores the providers and
  // resolves none of them.
  public static PersonalInfoViewModel_Factory create(
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<UpdateAccountFromValidator> updateAccountInterActorProvider,
      Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    return new PersonalInfoViewModel_Factory(userFromMemoryProvider, editAccountInterActorProvider, updateAccountInterActorProvider, loginWithCredentialsUseCaseProvider, analyticsEventsHelperProvider, observerProvider, observedProvider, contextProvider);
  }

  // Lets callers that already hold resolved dependencies build the view model without providers.
  // The two Scheduler arguments follow the same observer-then-observed order as the fields.
  public static PersonalInfoViewModel newInstance(GetUserFromMemory userFromMemory,
      EditAccountInterActor editAccountInterActor,
      UpdateAccountFromValidator updateAccountInterActor,
      LoginWithCredentialsUseCase loginWithCredentialsUseCase,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed,
      Application context) {
    return new PersonalInfoViewModel(userFromMemory, editAccountInterActor, updateAccountInterActor, loginWithCredentialsUseCase, analyticsEventsHelper, observer, observed, context);
  }
}
