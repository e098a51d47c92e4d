// Stand-in for the Places SDK (com.google.android.libraries.places:places), used because the served 6.x versions
// need a much newer androidx core, Compose and Kotlin 2. Written from the app's calls in its address map screen.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Asks for the places around the device, with the given fields of each. */
public final class FindCurrentPlaceRequest {

    private final List<Place.Field> placeFields;

    private FindCurrentPlaceRequest(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public static FindCurrentPlaceRequest newInstance(List<Place.Field> placeFields) {
        return new FindCurrentPlaceRequest(Collections.unmodifiableList(new ArrayList<>(placeFields)));
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }
}
