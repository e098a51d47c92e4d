// Stand-in for the Lingver in-app locale library (com.yariksoffice:lingver), used because the registry here does not
// serve it. Written from the app's calls: init(Application[, String]) once, then getInstance().setLocale(Context, String).
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Keeps the app's chosen locale in its own SharedPreferences and applies it: to the JVM default locale, to the
 * application's resources and to the resources of the context given to {@link #setLocale}, and to each activity
 * created afterwards.
 */
public final class Lingver {

    private static final String PREFERENCES_NAME = "lingver_locale";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private static Lingver instance;

    private final Application application;
    private final SharedPreferences preferences;
    private Locale locale;

    private Lingver(Application application, Locale defaultLocale) {
        this.application = application;
        this.preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_LANGUAGE_TAG, null);
        this.locale = stored != null ? Locale.forLanguageTag(stored) : defaultLocale;
    }

    /** Sets up the instance with the device's current locale as the default choice. */
    public static Lingver init(Application application) {
        return init(application, Locale.getDefault());
    }

    /** Sets up the instance with the given language as the default choice (a stored choice wins). */
    public static Lingver init(Application application, String defaultLanguage) {
        return init(application, new Locale(defaultLanguage));
    }

    private static synchronized Lingver init(Application application, Locale defaultLocale) {
        Lingver lingver = new Lingver(application, defaultLocale);
        lingver.persist();
        lingver.apply(application);
        application.registerActivityLifecycleCallbacks(new ActivityLocaleApplier(lingver));
        instance = lingver;
        return lingver;
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver is not initialized: call Lingver.init(application) first");
        }
        return instance;
    }

    /** Makes {@code language} the app's locale, keeps the choice and updates the resources in use. */
    public void setLocale(Context context, String language) {
        locale = new Locale(language);
        persist();
        apply(context);
    }

    private void persist() {
        preferences.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply();
    }

    private void apply(Context context) {
        Locale.setDefault(locale);
        update(application.getResources());
        Resources contextResources = context.getResources();
        if (contextResources != application.getResources()) {
            update(contextResources);
        }
    }

    @SuppressWarnings("deprecation")
    private void update(Resources resources) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static final class ActivityLocaleApplier implements Application.ActivityLifecycleCallbacks {
        private final Lingver lingver;

        ActivityLocaleApplier(Lingver lingver) {
            this.lingver = lingver;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (instance == lingver) {
                lingver.apply(activity);
            }
        }

        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
