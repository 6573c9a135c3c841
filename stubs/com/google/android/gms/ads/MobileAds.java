// Stand-in for Google Mobile Ads (not served by any registry here): start-up does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
