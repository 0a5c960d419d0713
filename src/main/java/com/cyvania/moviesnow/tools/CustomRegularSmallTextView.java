/*
 * Text view whose every constructor loads the Montserrat-Medium asset font and fixes the text size
 * at 12 sp.
 */
package com.cyvania.moviesnow.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomRegularSmallTextView extends AppCompatTextView {
    public CustomRegularSmallTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(12);
    }

    /**
     * Runs when the view is declared in a layout; the values applied after super override a
     * typeface or textSize set there.
     */
    public CustomRegularSmallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(12);
    }

    public CustomRegularSmallTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(12);
    }

    /**
     * Leaves drawing entirely to the parent class.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
