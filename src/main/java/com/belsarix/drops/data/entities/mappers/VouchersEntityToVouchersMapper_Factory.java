/*
 * Supplies VouchersEntityToVouchersMapper to Dagger. The factory holds a provider for the
 * VouchersVarinatEntityToVouchersVariantMapper that the voucher mapper needs. get() resolves that
 * provider and passes the result to newInstance(), so the variant mapper is not resolved until a
 * voucher mapper is requested.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersEntityToVouchersMapper_Factory implements Factory<VouchersEntityToVouchersMapper> {
  private final Provider<VouchersVarinatEntityToVouchersVariantMapper> vouchersVariantMapperProvider;

  public VouchersEntityToVouchersMapper_Factory(
      Provider<VouchersVarinatEntityToVouchersVariantMapper> vouchersVariantMapperProvider) {
    this.vouchersVariantMapperProvider = vouchersVariantMapperProvider;
  }

  @Override
  public VouchersEntityToVouchersMapper get() {
    // The variant-mapper provider is queried on each call, so every voucher mapper is new, and
    // whether the variant mapper is shared depends on its binding.
    return newInstance(vouchersVariantMapperProvider.get());
  }

  public static VouchersEntityToVouchersMapper_Factory create(
      Provider<VouchersVarinatEntityToVouchersVariantMapper> vouchersVariantMapperProvider) {
    return new VouchersEntityToVouchersMapper_Factory(vouchersVariantMapperProvider);
  }

  public static VouchersEntityToVouchersMapper newInstance(
      VouchersVarinatEntityToVouchersVariantMapper vouchersVariantMapper) {
    return new VouchersEntityToVouchersMapper(vouchersVariantMapper);
  }
}
