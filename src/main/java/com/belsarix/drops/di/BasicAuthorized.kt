/*
 * A Dagger qualifier that separates bindings of the same type. It is retained at runtime.
 */
package com.belsarix.drops.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BasicAuthorized
