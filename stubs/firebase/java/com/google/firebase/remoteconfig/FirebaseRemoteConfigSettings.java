// Stand-in for FirebaseRemoteConfigSettings of Firebase Remote Config (com.google.firebase:firebase-config), used
// because the registry here does not serve Remote Config. Written from the app's call
// remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }.
package com.google.firebase.remoteconfig;

/** How Remote Config fetches: the shortest time, in seconds, between two fetches from the server. */
public final class FirebaseRemoteConfigSettings {

    /** Twelve hours, the interval used when none is set. */
    static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static final class Builder {

        private long minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
