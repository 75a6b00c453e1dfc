// Stand-in for ExoPlayer 2's ExoPlayerFactory (a renderer, not served here): makes the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    /**
     * The context is ignored; the real factory builds its renderers from it.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
