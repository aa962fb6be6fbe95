// Stand-in for com.facebook.FacebookSdk (Facebook SDK, an analytics/sign-in service that needs an
// app id and the network): keeps the application context handed to sdkInitialize.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
