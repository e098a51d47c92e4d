/*
 * Supplies ContactUsRepo: get() takes a ContactUsRepoImpl from contactUsRepoProvider and hands it
 * to the module's provideContactUsRepo, null-checking the outcome.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.contact_us.ContactUsRepoImpl;
import com.belsarix.drops.domain.data_sources.ContactUsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideContactUsRepoFactory implements Factory<ContactUsRepo> {
  private final ReposModule module;

  /**
   * Despite its name, this provider yields the concrete ContactUsRepoImpl.
   */
  private final Provider<ContactUsRepoImpl> contactUsRepoProvider;

  public ReposModule_ProvideContactUsRepoFactory(ReposModule module,
      Provider<ContactUsRepoImpl> contactUsRepoProvider) {
    this.module = module;
    this.contactUsRepoProvider = contactUsRepoProvider;
  }

  @Override
  public ContactUsRepo get() {
    // No result is stored, so every call repeats both the provider lookup and the module call.
    return provideContactUsRepo(module, contactUsRepoProvider.get());
  }

  public static ReposModule_ProvideContactUsRepoFactory create(ReposModule module,
      Provider<ContactUsRepoImpl> contactUsRepoProvider) {
    return new ReposModule_ProvideContactUsRepoFactory(module, contactUsRepoProvider);
  }

  public static ContactUsRepo provideContactUsRepo(ReposModule instance,
      ContactUsRepoImpl contactUsRepo) {
    // A null from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsRepo(contactUsRepo));
  }
}
