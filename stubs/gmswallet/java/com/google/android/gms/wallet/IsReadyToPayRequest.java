// Stand-in for IsReadyToPayRequest of Google Play services Wallet (play-services-wallet), used because the registry
// here does not serve that package: the request as JSON, built with fromJson.
package com.google.android.gms.wallet;

/** A request asking whether the payment sheet can pay. */
public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
