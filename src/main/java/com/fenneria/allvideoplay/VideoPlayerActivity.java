/*
 * Plays one local video with ExoPlayer and, on back, returns to the folder's file list. onCreate
 * reads "path", "array" and "title" from the launching intent, prepares a progressive media source
 * for the path and starts playback. onPause and onResume switch play-when-ready off and on, so the
 * video pauses while the activity is not in the foreground. FilesList and title are kept only so
 * onBackPressed can reopen MainVideosActivity with them.
 */
package com.fenneria.allvideoplay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.fenneria.allvideoplay.AdsClass.NoActivityPreLoadAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class VideoPlayerActivity extends AppCompatActivity {
    SimpleExoPlayer player;
    ArrayList<String> FilesList;

    String title;
    @Override
    public void onBackPressed() {
        // The player is released first, then the folder list is reopened with the same extras and
        // this activity finishes, whether or not an ad is shown.
        player.release();
        Intent intent=new Intent(VideoPlayerActivity.this,MainVideosActivity.class);
        intent.putExtra("array",FilesList);
        intent.putExtra("title",title);
        startActivity(intent);
        finish();
        new NoActivityPreLoadAds().FBFBShowIntertistialAds(VideoPlayerActivity.this, new NoActivityPreLoadAds.OnIntertistialAdsListner() {
            @Override
            public void onAdsLoaded() {

            }

            @Override
            public void onAdsFailedToLoad(int i) {

            }

            @Override
            public void onAdsDismissed() {

            }

            @Override
            public void onLoggingImpression() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAllEmpty() {
                StartAppAd.showAd(VideoPlayerActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible, so the screen does not time out
        // during a long video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_player);
        PlayerView playerView=findViewById(R.id.video);
        player= ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);

        FilesList=getIntent().getStringArrayListExtra("array");
        // A bare absolute path parses to a Uri with no scheme, which DefaultDataSource reads as a
        // local file; the user agent only matters for HTTP sources.
        String path=getIntent().getStringExtra("path");
        title=getIntent().getStringExtra("title");
        Log.e("VideoPlayerActivity",  " "+path);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Video Player")))
                .createMediaSource(Uri.parse(path));

        // The source must be prepared before playback, and setPlayWhenReady(true) then starts
        // playing as soon as enough data is buffered.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing rather than releasing keeps the player and its position, so onResume carries on
        // where playback stopped.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and other resources before the activity goes away.
        player.release();
        super.onDestroy();
    }
}
