// Stand-in for Google Mobile Ads (not served by any registry here): ad events, none of which fire.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
