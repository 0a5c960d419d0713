// Stand-in for Google's native ad templates' NativeTemplateStyle: the background and headline
// typeface that the stand-in TemplateView applies (it shows only the headline).
package com.google.android.ads.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    final ColorDrawable mainBackgroundColor;
    final Typeface primaryTextTypeface;

    private NativeTemplateStyle(ColorDrawable mainBackgroundColor, Typeface primaryTextTypeface) {
        this.mainBackgroundColor = mainBackgroundColor;
        this.primaryTextTypeface = primaryTextTypeface;
    }

    public static class Builder {
        private ColorDrawable mainBackgroundColor;
        private Typeface primaryTextTypeface;

        public Builder withMainBackgroundColor(ColorDrawable color) {
            mainBackgroundColor = color;
            return this;
        }

        public Builder withPrimaryTextTypeface(Typeface typeface) {
            primaryTextTypeface = typeface;
            return this;
        }

        // Secondary, tertiary and call-to-action texts are not shown by the stand-in TemplateView.
        public Builder withSecondaryTextTypeface(Typeface typeface) {
            return this;
        }

        public Builder withTertiaryTextTypeface(Typeface typeface) {
            return this;
        }

        public Builder withCallToActionTextTypeface(Typeface typeface) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(mainBackgroundColor, primaryTextTypeface);
        }
    }
}
