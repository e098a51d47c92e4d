/*
 * Fills the injected fields of a ProductDetailsBottomSheetFragment from two providers kept since
 * construction. injectMembers first fetches an analytics helper and hands it to the base
 * bottom-sheet injector. It then fetches a user memory cache client and assigns it through the
 * static helper below, so the inherited field is set before the fragment's own field.
 */
package com.belsarix.drops.presentation.products.productDetails;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsBottomSheetFragment_MembersInjector implements MembersInjector<ProductDetailsBottomSheetFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public ProductDetailsBottomSheetFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  public static MembersInjector<ProductDetailsBottomSheetFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new ProductDetailsBottomSheetFragment_MembersInjector(analyticsEventsHelperProvider, userMemoryCacheClientProvider);
  }

  @Override
  public void injectMembers(ProductDetailsBottomSheetFragment instance) {
    // get() is called afresh on every injectMembers call, so whether the same helper object
    // arrives each time depends on how that binding is scoped, not on this class.
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
  }

  public static void injectUserMemoryCacheClient(ProductDetailsBottomSheetFragment instance,
      UserMemoryCacheClient userMemoryCacheClient) {
    // Writes the field directly from the same package, so the fragment's field cannot be private;
    // a null argument is stored as is, without any check.
    instance.userMemoryCacheClient = userMemoryCacheClient;
  }
}
