/*
 * Builds AddressesViewModel objects for Dagger from twelve providers. These cover address use
 * cases for listing, global configuration, creating, updating and deleting, plus a user memory
 * cache client, an address form validator, a user-from-memory lookup, an analytics helper, two
 * schedulers and the Application. The providers are kept from construction onward, and each get
 * call reads all twelve and passes them to newInstance in one fixed order. That order must match
 * across the constructor, create, get and newInstance, because newInstance hands the values
 * straight to the AddressesViewModel constructor by position.
 */
package com.belsarix.drops.presentation.settings.addresses;

import android.app.Application;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.addresses.AllAddressesUseCase;
import com.belsarix.drops.domain.addresses.DeleteAddressUseCase;
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase;
import com.belsarix.drops.domain.addresses.NewAddressUseCase;
import com.belsarix.drops.domain.addresses.UpdateAddressUseCase;
import com.belsarix.drops.presentation.checkout.AddressFromValidator;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  private final Provider<AllAddressesUseCase> allAddressesUseCaseProvider;

  private final Provider<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider;

  private final Provider<NewAddressUseCase> newAddressUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  /**
   * This client and userFromMemoryProvider are different types, both tied to a user held in
   * memory. The view model receives each as its own argument, so they are not interchangeable.
   */
  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  /**
   * The validator type comes from the checkout package, so changes to AddressFromValidator also
   * affect what this view model receives.
   */
  private final Provider<AddressFromValidator> _validatorProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * This provider and observedProvider have the same Scheduler type and sit tenth and eleventh in
   * every argument list. Swapping them compiles cleanly but reverses their roles in the view
   * model.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  /**
   * Although named as a context, this provides the Application itself, and newInstance expects an
   * Application rather than a general Context.
   */
  private final Provider<Application> contextProvider;

  public AddressesViewModel_Factory(Provider<AllAddressesUseCase> allAddressesUseCaseProvider,
      Provider<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider,
      Provider<NewAddressUseCase> newAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<AddressFromValidator> _validatorProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    this.allAddressesUseCaseProvider = allAddressesUseCaseProvider;
    this.globalConfigurationUseCaseProvider = globalConfigurationUseCaseProvider;
    this.newAddressUseCaseProvider = newAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this._validatorProvider = _validatorProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every provider for a value anew, so the scope of each binding decides whether
   * repeated view models share instances. The twelve arguments follow the field order above.
   */
  @Override
  public AddressesViewModel get() {
    return newInstance(allAddressesUseCaseProvider.get(), globalConfigurationUseCaseProvider.get(), newAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), userMemoryCacheClientProvider.get(), deleteAddressUseCaseProvider.get(), _validatorProvider.get(), userFromMemoryProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get(), contextProvider.get());
  }

  /**
   * A static entry point that simply wraps the providers in a new factory. Its parameter order
   * must match the constructor's, since the call passes them by position.
   */
  public static AddressesViewModel_Factory create(
      Provider<AllAddressesUseCase> allAddressesUseCaseProvider,
      Provider<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider,
      Provider<NewAddressUseCase> newAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<AddressFromValidator> _validatorProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    return new AddressesViewModel_Factory(allAddressesUseCaseProvider, globalConfigurationUseCaseProvider, newAddressUseCaseProvider, updateAddressUseCaseProvider, userMemoryCacheClientProvider, deleteAddressUseCaseProvider, _validatorProvider, userFromMemoryProvider, analyticsEventsHelperProvider, observerProvider, observedProvider, contextProvider);
  }

  /**
   * Parameters map one-to-one, by position, to the factory's providers. For example, dauc is the
   * sixth value and corresponds to deleteAddressUseCaseProvider, and application is the twelfth,
   * from contextProvider.
   */
  public static AddressesViewModel newInstance(AllAddressesUseCase aauc,
      GlobalConfigurationUseCase gcuc, NewAddressUseCase nauc, UpdateAddressUseCase uauc,
      UserMemoryCacheClient client, DeleteAddressUseCase dauc, AddressFromValidator validator,
      GetUserFromMemory memory, AnalyticsEventsHelper helper, Scheduler observerScheduler,
      Scheduler observedScheduler, Application application) {
    return new AddressesViewModel(aauc, gcuc, nauc, uauc, client, dauc, validator, memory, helper, observerScheduler, observedScheduler, application);
  }
}
