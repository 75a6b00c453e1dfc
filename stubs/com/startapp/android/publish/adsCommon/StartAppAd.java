// Stand-in for StartApp's StartAppAd (no ad server here): showing an ad logs one line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartApp", "ad shown");
    }
}
