// Stand-in for the Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), used because the registry
// here does not serve it. Written from the app's calls in its account and user remote clients: requestSdk { sdk -> },
// sdk.registrationManager.edit(), setAttribute / setContactKey / commit. Registrations stay in memory: there is no
// Marketing Cloud server here.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.registration.RegistrationManager;

/** The process-wide SDK; it is ready at once, as it has no server to set up with. */
public final class MarketingCloudSdk {

    /** Told the SDK once it is ready. */
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk() {
    }

    public static void requestSdk(WhenReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
