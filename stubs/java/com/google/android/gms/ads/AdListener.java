// Stand-in for Google Mobile Ads' AdListener: ad load callbacks (only the failure one is used).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
