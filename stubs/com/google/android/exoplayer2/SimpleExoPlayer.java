// Stand-in for ExoPlayer 2's SimpleExoPlayer (a renderer, not served here): it decodes nothing, it
// keeps the prepared source's Uri, play-when-ready and whether it was released. getMediaUri and
// isReleased are the stand-in's own, for reading that state.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class SimpleExoPlayer {
    private Uri mediaUri;
    private boolean playWhenReady;
    private boolean released;

    /**
     * Only records the Uri; the real prepare starts loading and buffering the source.
     */
    public void prepare(ProgressiveMediaSource mediaSource) {
        mediaUri = mediaSource.uri;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        released = true;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public boolean isReleased() {
        return released;
    }
}
