/*
 * A qualifier that tags the KsaAddressModule client, Retrofit and KsaApiClient bindings.
 */
package com.belsarix.drops.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class KsaAddress
