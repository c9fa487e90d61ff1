/*
 * After the base setup, stores an analytics object in AppGlobals and calls b(true) on it, then
 * builds an s_2 configuration from the test device IDs and passes it to MobileAds before
 * MobileAds.a receives the application.
 */
package com.lansato;

import app.AppGlobals;
import app.BaseApplication;

import com.google.android.gms.ads.MobileAds;

import m8.n_2;

import x4.s_2;

/** @noinspection UnusedDeclaration*/
public final class ApplicationClass extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.setAnalytics(v6.a_2.a(m7.a_2.a));
        AppGlobals.getAnalytics().b(true);
        final s_2 configuration = new s_2.a_2().b(AppGlobals.getTestDeviceIds()).a();
        n_2.f(configuration, "Builder().setTestDeviceIds(testDeviceIds).build()");
        MobileAds.b(configuration);
        MobileAds.a(this);
    }
}
