/*
 * Text view whose every constructor sets the Montserrat-Medium font from the assets folder and a
 * 10 sp text size, the smallest of these custom views.
 */
package com.cyvania.moviesnow.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomRegularExtraSmallTextView extends AppCompatTextView {
    public CustomRegularExtraSmallTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(10);
    }

    /**
     * XML inflation constructor; setting font and size after super means the 10 sp value wins over
     * any textSize in the layout.
     */
    public CustomRegularExtraSmallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(10);
    }

    public CustomRegularExtraSmallTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf"));
        setTextSize(10);
    }

    /**
     * Just forwards to the parent's drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
