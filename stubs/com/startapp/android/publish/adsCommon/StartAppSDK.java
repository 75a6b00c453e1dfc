// Stand-in for StartApp's StartAppSDK (no ad server here): nothing to set up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * All arguments are ignored.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
