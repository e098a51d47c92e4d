// Stand-in for PaymentsClient of Google Play services Wallet (play-services-wallet), used because the registry here
// does not serve that package. Written from the app's use: the app builds a client and never calls a method on it,
// so the client offers no payment call (a payment service is not rebuilt here).
package com.google.android.gms.wallet;

/** A payments client, as returned by Wallet.getPaymentsClient. */
public final class PaymentsClient {

    PaymentsClient() {
    }
}
