// Stand-in for com.franmontiel.localechanger.LocaleChanger (LocaleChanger, not served): keeps the
// chosen locale in SharedPreferences, makes it the default locale, and wraps each activity's base
// context in a configuration with that locale.
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

public final class LocaleChanger {

    private static final String PREF_FILE_NAME = "locale_changer";
    private static final String KEY_LOCALE = "locale";

    private static Context appContext;

    private LocaleChanger() {
    }

    /** Keeps the application context; with no locale chosen yet, the first supported one is taken. */
    public static void initialize(Context context, List<Locale> supportedLocales) {
        appContext = context.getApplicationContext();
        if (prefs(appContext).getString(KEY_LOCALE, null) == null) {
            setLocale(supportedLocales.get(0));
        }
    }

    public static Context configureBaseContext(Context base) {
        appContext = base.getApplicationContext() != null ? base.getApplicationContext() : base;
        String tag = prefs(base).getString(KEY_LOCALE, null);
        if (tag == null) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    public static void setLocale(Locale locale) {
        prefs(appContext).edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        Resources resources = appContext.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }
}
