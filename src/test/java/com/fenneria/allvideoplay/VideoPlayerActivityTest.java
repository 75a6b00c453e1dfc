/*
 * Tests VideoPlayerActivity through a player that decodes nothing but records the prepared Uri,
 * play-when-ready and release. The start helper opens the player on b.mkv with the folder's path
 * list and title. The tests check keep-screen-on, playback following pause and resume, and release
 * on destroy. On back, the player must be released and MainVideosActivity reopened with the same
 * list and title after whichever ad is ready, and the activity must finish.
 */
package com.fenneria.allvideoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * The list and title travel with the player so that back can rebuild the folder screen from
     * them.
     */
    private final ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/Movies/a.mp4", "/sdcard/Movies/b.mkv"));

    private ActivityController<VideoPlayerActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("path", "/sdcard/Movies/b.mkv").putExtra("array", paths).putExtra("title", "Movies");
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private static SimpleExoPlayer player(VideoPlayerActivity activity) {
        // Reads the player through its view; PlayerView here returns whatever setPlayer was given.
        return ((PlayerView) activity.findViewById(R.id.video)).getPlayer();
    }

    @Test
    public void playsThePathAndReleasesWhenDestroyed() {
        ActivityController<VideoPlayerActivity> controller = start();
        VideoPlayerActivity activity = controller.get();
        SimpleExoPlayer player = player(activity);

        // FLAG_KEEP_SCREEN_ON must be set so the display stays on during playback.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The path is parsed as a Uri just as it stands, with no file scheme added.
        assertEquals(Uri.parse("/sdcard/Movies/b.mkv"), player.getMediaUri());
        assertTrue(player.getPlayWhenReady());
        assertFalse(player.isReleased());

        // Leaving the app pauses playback; coming back plays on.
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        controller.resume();
        assertTrue(player.getPlayWhenReady());

        controller.destroy();
        assertTrue(player.isReleased());
    }

    @Test
    public void backReleasesAndReopensTheFolderWithAnAd() {
        // Only the AdMob interstitial is ready.
        Splash_Activity.FBinterstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "fb");
        Splash_Activity.ADMOBInterstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());
        Splash_Activity.ADMOBInterstitialAd.loadAd(null);
        VideoPlayerActivity activity = start().get();
        ShadowLog.clear();

        // The test never destroys the activity, so onBackPressed itself must release the player.
        activity.onBackPressed();

        assertTrue(player(activity).isReleased());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainVideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(paths, next.getStringArrayListExtra("array"));
        assertEquals("Movies", next.getStringExtra("title"));
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoAdReadyStillClosesThePlayer() {
        Splash_Activity.FBinterstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "fb");
        Splash_Activity.ADMOBInterstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());
        VideoPlayerActivity activity = start().get();
        ShadowLog.clear();

        activity.onBackPressed();

        // With neither interstitial ready, the StartApp ad is shown and the player still finishes.
        assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
        assertTrue(activity.isFinishing());
    }
}
