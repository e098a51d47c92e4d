// Stand-in for the Places SDK (com.google.android.libraries.places:places), used because the served 6.x versions
// need a much newer androidx core, Compose and Kotlin 2. Written from the app's calls in its address map screen.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * The client Places hands out here. The places service is bound to a signed-in device and a key and is not
 * rebuilt, so every lookup fails with an ApiException saying so.
 */
final class UnavailablePlacesClient implements PlacesClient {

    @Override
    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "no places service here")));
    }
}
