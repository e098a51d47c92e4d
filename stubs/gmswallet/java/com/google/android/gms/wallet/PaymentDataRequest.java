// Stand-in for PaymentDataRequest of Google Play services Wallet (play-services-wallet), used because the registry
// here does not serve that package: the request as JSON, built with fromJson.
package com.google.android.gms.wallet;

/** A request for the payment data of one payment. */
public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
