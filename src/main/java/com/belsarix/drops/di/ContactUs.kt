/*
 * A qualifier that tags the contact-us OkHttpClient, Retrofit and ContactUsApiClient bindings.
 */
package com.belsarix.drops.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactUs
