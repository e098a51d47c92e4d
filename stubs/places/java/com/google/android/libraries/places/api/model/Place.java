// Stand-in for the Places SDK (com.google.android.libraries.places:places), used because the served 6.x versions
// need a much newer androidx core, Compose and Kotlin 2. Written from the app's calls in its address map screen.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place: its name and position, either of which may be unknown. */
public final class Place {

    /** The kinds of place data a request can ask for. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG,
        ADDRESS
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
