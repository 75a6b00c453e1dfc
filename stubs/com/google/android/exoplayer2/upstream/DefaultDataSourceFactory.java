// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (a renderer, not served here): reads nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    /**
     * Both arguments are ignored.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
