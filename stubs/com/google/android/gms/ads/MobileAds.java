// Stand-in for the AdMob library (com.google.android.gms.ads): an ad service is not rebuilt here.
// It reaches no network and shows no ad, only a plain placeholder where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
