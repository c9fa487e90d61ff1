// Stand-in for the AppCoins SDK: there is no wallet here, so proof-of-attention starts nothing.
package com.appcoins.migrator;

import android.app.Application;
import android.content.Context;

public final class InitialSetup {

    private InitialSetup() {
    }

    public static void startPOA(Application application, Context context) {
    }
}
