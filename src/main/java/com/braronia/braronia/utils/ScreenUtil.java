/*
 * Converts dp to whole pixels by screen density: 8dp at density 1.5 gives 12.
 */
package com.braronia.braronia.utils;

import android.content.Context;

public final class ScreenUtil {

    public static int convertDpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
