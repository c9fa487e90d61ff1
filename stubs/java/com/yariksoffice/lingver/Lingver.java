// Replacement for the Lingver locale helper, which is not served: sets the default and resource locale.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class Lingver {

    private static Lingver instance;

    private Lingver() {
    }

    public static Lingver init(Application application, Locale defaultLocale) {
        instance = new Lingver();
        instance.setLocale(application, defaultLocale);
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver.init has not been called");
        }
        return instance;
    }

    public void setLocale(Context context, Locale locale) {
        apply(context, locale);
    }

    public void setFollowSystemLocale(Context context) {
        apply(context, Resources.getSystem().getConfiguration().getLocales().get(0));
    }

    /**
     * Nothing is stored or reapplied later here, unlike Lingver, which keeps the chosen locale and
     * applies it again to new activities.
     */
    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            update(appContext.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
