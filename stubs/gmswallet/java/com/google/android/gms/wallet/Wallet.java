// Stand-in for the Wallet entry point of Google Play services Wallet (play-services-wallet), used because the
// registry here does not serve that package. Written from the app's calls: WalletOptions.Builder().setEnvironment(int)
// .build() and getPaymentsClient(Activity, WalletOptions).
package com.google.android.gms.wallet;

import android.app.Activity;

/** Builds payment clients for an activity. */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    /** The options a payment client is built with: which environment it talks to. */
    public static final class WalletOptions {

        private final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public int getEnvironment() {
            return environment;
        }

        public static final class Builder {

            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
