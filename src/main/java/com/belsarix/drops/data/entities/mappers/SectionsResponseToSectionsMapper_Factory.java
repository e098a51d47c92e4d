/*
 * Supplies SectionsResponseToSectionsMapper to Dagger from three providers: BannersDetailsMappers,
 * Context and UserMemoryCacheClient. create() wraps the providers without resolving any of them.
 * get() resolves all three on each call and passes them to newInstance(), which calls the mapper
 * constructor with the arguments in that same order.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.banners.BannersDetailsMappers;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsResponseToSectionsMapper_Factory implements Factory<SectionsResponseToSectionsMapper> {
  private final Provider<BannersDetailsMappers> bannersDetailsMappersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public SectionsResponseToSectionsMapper_Factory(
      Provider<BannersDetailsMappers> bannersDetailsMappersProvider,
      Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.bannersDetailsMappersProvider = bannersDetailsMappersProvider;
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public SectionsResponseToSectionsMapper get() {
    // The argument order must match newInstance(), with banner mappers first, then Context, then
    // the cache client. Swapping two providers of different types fails to compile, but the order
    // still has to track any change to the constructor. Every call builds a new mapper.
    return newInstance(bannersDetailsMappersProvider.get(), contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static SectionsResponseToSectionsMapper_Factory create(
      Provider<BannersDetailsMappers> bannersDetailsMappersProvider,
      Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new SectionsResponseToSectionsMapper_Factory(bannersDetailsMappersProvider, contextProvider, userMemoryCacheClientProvider);
  }

  public static SectionsResponseToSectionsMapper newInstance(
      BannersDetailsMappers bannersDetailsMappers, Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new SectionsResponseToSectionsMapper(bannersDetailsMappers, context, userMemoryCacheClient);
  }
}
