// Stand-in for the AppCoins SDK: there is no wallet here; only the context is kept.
package com.appcoins.sdk.billing.helpers;

import android.content.Context;

public final class WalletUtils {

    private static Context context;

    private WalletUtils() {
    }

    public static void setContext(Context context) {
        WalletUtils.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
