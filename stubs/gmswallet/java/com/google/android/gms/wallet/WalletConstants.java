// Stand-in for WalletConstants of Google Play services Wallet (play-services-wallet), used because the registry here
// does not serve that package. Written from the app's use: the two environment values, read in Kotlin const vals.
package com.google.android.gms.wallet;

/** The payment environments a PaymentsClient can be built for. */
public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
