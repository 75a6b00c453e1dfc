// Stand-in for ExoPlayer 2's Util (a renderer, not served here): the user agent string.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        // The real string also carries the app version and the ExoPlayer library version.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
