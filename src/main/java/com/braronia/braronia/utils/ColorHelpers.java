/*
 * Picks a random colour from the array resource named mdcolor_500 and falls back to black when no
 * resource has that name.
 */
package com.braronia.braronia.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;

public class ColorHelpers {

    @ColorInt
    public static int getRandomColor(Context context) {
        int colorResId = context.getResources().getIdentifier("mdcolor_500", "array", context.getPackageName());
        int color = Color.BLACK;

        if (colorResId != 0) {
            TypedArray colorArray = context.getResources().obtainTypedArray(colorResId);

            // Math.random is below 1 and the cast truncates, so the index runs from 0 to length
            // minus 1. With 10 entries, a draw of 0.97 gives index 9.
            color = colorArray.getColor((int) (Math.random() * colorArray.length()), Color.BLACK);

            colorArray.recycle();
        }

        return color;
    }
}
