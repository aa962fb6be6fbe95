/*
 * Performs the same random pick as ColorHelpers.getRandomColor. It looks up the mdcolor_500 array
 * by name and draws a uniform index. It returns black when the name resolves to no resource or the
 * chosen entry holds no colour.
 */
package com.braronia.braronia.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;

public final class ColorUtil {

    @ColorInt
    public static int getRandomColor(Context context) {
        int colorResId = context.getResources().getIdentifier("mdcolor_500", "array",
                context.getPackageName());
        int color = Color.BLACK;

        if (colorResId != 0) {
            TypedArray colorArray = context.getResources().obtainTypedArray(colorResId);

            // Truncation toward zero keeps the index inside the array, for example 0.5 times 4
            // gives 2.
            int position = (int) (Math.random() * colorArray.length());
            color = colorArray.getColor(position, Color.BLACK);

            colorArray.recycle();
        }

        return color;
    }
}
