/*
 * Supplies UserEntityToUserMapper to Dagger, with a PromoCodeMapper as its only dependency. That
 * dependency is obtained through a provider, which get() resolves before passing the result on.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntityToUserMapper_Factory implements Factory<UserEntityToUserMapper> {
  private final Provider<PromoCodeMapper> promoCodesMapperProvider;

  public UserEntityToUserMapper_Factory(Provider<PromoCodeMapper> promoCodesMapperProvider) {
    this.promoCodesMapperProvider = promoCodesMapperProvider;
  }

  @Override
  public UserEntityToUserMapper get() {
    // The PromoCodeMapper provider is resolved on every call, so each user mapper may receive its
    // own PromoCodeMapper, depending on the binding.
    return newInstance(promoCodesMapperProvider.get());
  }

  public static UserEntityToUserMapper_Factory create(
      Provider<PromoCodeMapper> promoCodesMapperProvider) {
    return new UserEntityToUserMapper_Factory(promoCodesMapperProvider);
  }

  public static UserEntityToUserMapper newInstance(PromoCodeMapper promoCodesMapper) {
    return new UserEntityToUserMapper(promoCodesMapper);
  }
}
