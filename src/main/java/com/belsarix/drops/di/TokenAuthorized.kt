/*
 * Dagger qualifier, kept at runtime, to tell apart bindings of one type.
 */
package com.belsarix.drops.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenAuthorized
