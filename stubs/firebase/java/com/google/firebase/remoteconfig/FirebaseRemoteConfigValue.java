// Stand-in for FirebaseRemoteConfigValue of Firebase Remote Config (com.google.firebase:firebase-config), used
// because the registry here does not serve Remote Config. Written from the app's call remoteConfig[key].asString().
package com.google.firebase.remoteconfig;

/** One Remote Config value, as the string it is stored as; an unknown key has the empty string. */
public final class FirebaseRemoteConfigValue {

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
