// Stand-in for Play Billing: no store here; purchases end unpaid unless a test calls StandInStore.completePurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while the library's builder needs it to reach the Play service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    PurchasesUpdatedListener getListener() {
        return listener;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Ready at once, with OK posted to the main looper; the library connects to the Play
        // service first, and this stub never reports a disconnect.
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Nobody pays here: the flow ends cancelled; only StandInStore.completePurchase makes a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        StandInStore.flowLaunched(this);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final String token = params.getPurchaseToken();
        final int code = StandInStore.consume(token)
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                consumeListener.onConsumeResponse(result(code), token);
            }
        });
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() accepts a missing listener or a missing pending-purchases
         * call, where the library's build() throws.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
