// Stand-in for the Places SDK (com.google.android.libraries.places:places), used because the served 6.x versions
// need a much newer androidx core, Compose and Kotlin 2. Written from the app's calls in its address map screen.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** A client of the places service. */
public interface PlacesClient {

    /** Looks up the places around the device; the task carries them, or the reason the lookup failed. */
    Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request);
}
