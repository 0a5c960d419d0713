/*
 * Text view whose every constructor applies the Montserrat-Medium asset font and a fixed 42 sp
 * size, the largest of these custom views.
 */
package com.cyvania.moviesnow.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomExtraBoldExtraLargeTextView extends AppCompatTextView {
    public CustomExtraBoldExtraLargeTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(42);
    }

    /**
     * Called when the view comes from XML; the font and 42 sp size set after super take priority
     * over a typeface or textSize from the layout.
     */
    public CustomExtraBoldExtraLargeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(42);
    }

    public CustomExtraBoldExtraLargeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(42);
    }

    /**
     * Draws exactly as the parent text view does.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
