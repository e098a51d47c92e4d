/*
 * Supplies ContactUsRepoImpl to Dagger. It resolves the single ContactUsRemoteClient provider on
 * each get() and passes the result through newInstance into the repository constructor.
 */
package com.belsarix.drops.data.repos.contact_us;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsRepoImpl_Factory implements Factory<ContactUsRepoImpl> {
  private final Provider<ContactUsRemoteClient> contactUsRemoteClientProvider;

  public ContactUsRepoImpl_Factory(Provider<ContactUsRemoteClient> contactUsRemoteClientProvider) {
    this.contactUsRemoteClientProvider = contactUsRemoteClientProvider;
  }

  @Override
  public ContactUsRepoImpl get() {
    // Each call builds a new repository around whatever client the provider returns at that
    // moment.
    return newInstance(contactUsRemoteClientProvider.get());
  }

  public static ContactUsRepoImpl_Factory create(
      Provider<ContactUsRemoteClient> contactUsRemoteClientProvider) {
    return new ContactUsRepoImpl_Factory(contactUsRemoteClientProvider);
  }

  public static ContactUsRepoImpl newInstance(ContactUsRemoteClient contactUsRemoteClient) {
    return new ContactUsRepoImpl(contactUsRemoteClient);
  }
}
