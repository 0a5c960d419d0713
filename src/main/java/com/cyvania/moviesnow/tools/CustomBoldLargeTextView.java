/*
 * Text view whose every constructor applies the Montserrat-Medium font from the app's assets and a
 * fixed 22 sp text size.
 */
package com.cyvania.moviesnow.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomBoldLargeTextView extends AppCompatTextView {
    public CustomBoldLargeTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(22);
    }

    /**
     * Used when inflated from XML; since font and size are set after super, they replace any
     * typeface or textSize given in the layout attributes.
     */
    public CustomBoldLargeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(22);
    }

    public CustomBoldLargeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(22);
    }

    /**
     * Only delegates to the default drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
