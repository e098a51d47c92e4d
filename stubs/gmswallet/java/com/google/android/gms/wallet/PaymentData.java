// Stand-in for PaymentData of Google Play services Wallet (play-services-wallet), used because the registry here does
// not serve that package: the payment sheet's answer as JSON, carried in the result intent.
package com.google.android.gms.wallet;

import android.content.Intent;

/** The payment data the payment sheet answers with. */
public final class PaymentData {

    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
