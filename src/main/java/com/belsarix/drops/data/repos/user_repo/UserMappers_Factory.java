/*
 * Assembles UserMappers from four separate mapper objects, each taken from its own provider. The
 * constructor or create() captures the providers once. get() resolves all four and passes them to
 * newInstance, which calls the UserMappers constructor with each in a fixed position. Because the
 * four parameter types differ, a wrong order fails to compile instead of silently swapping
 * mappers.
 */
package com.belsarix.drops.data.repos.user_repo;

import com.belsarix.drops.data.entities.mappers.GuestResponseToGuestMapper;
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper;
import com.belsarix.drops.data.entities.mappers.UserSignUpResponseMapper;
import com.belsarix.drops.data.entities.mappers.UserToUserRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMappers_Factory implements Factory<UserMappers> {
  private final Provider<UserEntityToUserMapper> entityToUserMapperProvider;

  private final Provider<GuestResponseToGuestMapper> guestToUserMapperProvider;

  private final Provider<UserToUserRequestMapper> userToRequestMapperProvider;

  private final Provider<UserSignUpResponseMapper> signUpResponseToUserMapperProvider;

  public UserMappers_Factory(Provider<UserEntityToUserMapper> entityToUserMapperProvider,
      Provider<GuestResponseToGuestMapper> guestToUserMapperProvider,
      Provider<UserToUserRequestMapper> userToRequestMapperProvider,
      Provider<UserSignUpResponseMapper> signUpResponseToUserMapperProvider) {
    this.entityToUserMapperProvider = entityToUserMapperProvider;
    this.guestToUserMapperProvider = guestToUserMapperProvider;
    this.userToRequestMapperProvider = userToRequestMapperProvider;
    this.signUpResponseToUserMapperProvider = signUpResponseToUserMapperProvider;
  }

  @Override
  public UserMappers get() {
    // Resolves the providers in argument order (entity, guest, request, then sign-up) and returns
    // a new UserMappers each time. Nothing is cached in this factory.
    return newInstance(entityToUserMapperProvider.get(), guestToUserMapperProvider.get(), userToRequestMapperProvider.get(), signUpResponseToUserMapperProvider.get());
  }

  public static UserMappers_Factory create(
      Provider<UserEntityToUserMapper> entityToUserMapperProvider,
      Provider<GuestResponseToGuestMapper> guestToUserMapperProvider,
      Provider<UserToUserRequestMapper> userToRequestMapperProvider,
      Provider<UserSignUpResponseMapper> signUpResponseToUserMapperProvider) {
    return new UserMappers_Factory(entityToUserMapperProvider, guestToUserMapperProvider, userToRequestMapperProvider, signUpResponseToUserMapperProvider);
  }

  /**
   * Lets UserMappers be built from mapper instances already at hand, without providers. The four
   * arguments reach the constructor unchanged and in the same order.
   */
  public static UserMappers newInstance(UserEntityToUserMapper entityToUserMapper,
      GuestResponseToGuestMapper guestToUserMapper, UserToUserRequestMapper userToRequestMapper,
      UserSignUpResponseMapper signUpResponseToUserMapper) {
    return new UserMappers(entityToUserMapper, guestToUserMapper, userToRequestMapper, signUpResponseToUserMapper);
  }
}
