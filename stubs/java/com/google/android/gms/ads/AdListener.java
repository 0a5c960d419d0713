// Stand-in for Google Mobile Ads' AdListener: ad load callbacks, none of which is overridden here.
package com.google.android.gms.ads;

public abstract class AdListener {
}
