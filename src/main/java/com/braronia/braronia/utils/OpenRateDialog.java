package com.braronia.braronia.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.braronia.braronia.R;

/**
 * Asks the user, on leaving the main screen, to rate the app; "rate" opens the app's store page.
 */
public final class OpenRateDialog {

    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static void navigateUp(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.lbl_beri_rating)
                .setMessage(R.string.lbl_beri_rating_pesan)
                .setPositiveButton(R.string.lbl_beri_rating, (dialogInterface, i) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(STORE_URL + activity.getPackageName()))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
