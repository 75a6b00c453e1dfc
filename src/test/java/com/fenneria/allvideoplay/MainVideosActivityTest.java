/*
 * Starts MainVideosActivity with a folder title and two paths, then checks the screen title and
 * the rows. It also checks what tapping a row does: it shows an ad and opens VideoPlayerActivity
 * with the tapped path, the whole list and the title.
 */
package com.fenneria.allvideoplay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainVideosActivityTest {

    @Test
    public void listsTheFolderAndOpensAVideo() {
        // The files need not exist: new File(path) does not touch the disk, and each row shows
        // only the file name.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/Movies/a.mp4", "/sdcard/Movies/b.mkv"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainVideosActivity.class)
                .putExtra("title", "Movies").putStringArrayListExtra("array", paths);
        // No interstitial is ready, so the StartApp ad shows instead.
        Splash_Activity.FBinterstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "fb");
        Splash_Activity.ADMOBInterstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());

        MainVideosActivity activity = Robolectric.buildActivity(MainVideosActivity.class, start).setup().get();
        assertEquals("Movies", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is b.mkv because the rows keep the order of the "array" extra.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("b.mkv", ((TextView) row.findViewById(R.id.tv_folder)).getText().toString());
        // The second text view is hidden in this list, while the folder list fills it with the
        // item count.
        assertEquals(View.GONE, row.findViewById(R.id.tv_folder2).getVisibility());

        // Clears the log so that the tap's ad is the only StartApp line counted.
        ShadowLog.clear();
        row.findViewById(R.id.rl_main_images).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/Movies/b.mkv", next.getStringExtra("path"));
        // The whole list travels on so that the player can later reopen this folder from it.
        assertEquals(paths, next.getStringArrayListExtra("array"));
        assertEquals("Movies", next.getStringExtra("title"));
        assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
    }
}
