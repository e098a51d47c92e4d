/*
 * Registers EditPasswordViewModel for Hilt. BindsModule adds it to the ViewModel map keyed by its
 * fully qualified class name, and KeyModule puts the same name into a string set that lists the
 * keys.
 */
package com.belsarix.drops.presentation.account.editPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPasswordViewModel_HiltModules {
    private EditPasswordViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel")
        public abstract ViewModel binds(EditPasswordViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Must equal the StringKey string on binds character for character, since the key set
            // and the map entry are tied together only by this name.
            return "com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel";
        }
    }
}
