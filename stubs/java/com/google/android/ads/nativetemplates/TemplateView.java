// Stand-in for Google's native ad templates' TemplateView: a FrameLayout holding one TextView
// that shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.mainBackgroundColor != null) setBackground(styles.mainBackgroundColor);
        if (styles.primaryTextTypeface != null) headline.setTypeface(styles.primaryTextTypeface);
    }

    /**
     * This stub sets only the headline, while the library's TemplateView also fills the body,
     * icon, rating and call-to-action views.
     */
    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
    }
}
