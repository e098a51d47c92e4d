// Stand-in for the Places SDK (com.google.android.libraries.places:places), used because the served 6.x versions
// need a much newer androidx core, Compose and Kotlin 2. Written from the app's calls in its address map screen.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.List;

/** The places around the device, each with its likelihood. */
public final class FindCurrentPlaceResponse {

    private final List<PlaceLikelihood> placeLikelihoods;

    public FindCurrentPlaceResponse(List<PlaceLikelihood> placeLikelihoods) {
        this.placeLikelihoods = placeLikelihoods;
    }

    public List<PlaceLikelihood> getPlaceLikelihoods() {
        return placeLikelihoods;
    }
}
