// Stand-in for PaymentsClient of Google Play services Wallet (play-services-wallet), used because the registry here
// does not serve that package. A payment service is not rebuilt: this device's wallet holds no card, so it is not
// ready to pay and its payment sheet answers "canceled". Only a test's own call may put payment data in it.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A payments client, as returned by Wallet.getPaymentsClient. */
public final class PaymentsClient {

    private static String paymentData;

    PaymentsClient() {
    }

    /** For tests only: the payment data (JSON) that the payment sheet answers with; null leaves the wallet empty. */
    public static void setPaymentDataForTest(String json) {
        paymentData = json;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(paymentData != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return paymentData == null ? Tasks.forCanceled() : Tasks.forResult(PaymentData.fromJson(paymentData));
    }
}
