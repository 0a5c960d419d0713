/*
 * Converts a dp value to whole device pixels using the context's display metrics, rounding to the
 * nearest integer.
 */
package com.cyvania.moviesnow.tools;

import android.content.Context;
import android.util.TypedValue;

public class Config {

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
