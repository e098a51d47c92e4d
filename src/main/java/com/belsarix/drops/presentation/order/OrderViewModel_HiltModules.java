/*
 * Registers OrderViewModel with Hilt under one string key. KeyModule adds that key to a set of
 * strings, and BindsModule puts the view model into a map of ViewModel under the same key.
 */
package com.belsarix.drops.presentation.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
    private OrderViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // This literal must stay identical to the @StringKey in BindsModule. Otherwise a key
            // taken from the set finds no entry in the map.
            return "com.belsarix.drops.presentation.order.OrderViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.belsarix.drops.presentation.order.OrderViewModel")
        public abstract ViewModel binds(OrderViewModel vm);
    }
}
