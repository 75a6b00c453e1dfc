/*
 * Drives MainActivity under Robolectric against empty files created in the emulated external
 * storage. With permission granted, it checks the folder rows and that tapping one shows a
 * Facebook interstitial, then opens MainVideosActivity with that folder's paths and finishes.
 * Without permission, it checks that the permission is requested and that the list appears only
 * after the grant result arrives.
 */
package com.fenneria.allvideoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Creates an empty file; only its name matters, since MainActivity picks videos by extension.
     */
    private static File video(String folder, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    @Test
    public void listsOneRowPerFolderAndOpensAFolderWithAnAd() throws IOException {
        File a = video("Movies", "a.mp4");
        File b = video("Movies", "b.MKV");
        // A nested folder: its row should read Camera, the last path segment, not DCIM/Camera.
        video("DCIM/Camera", "c.3gp");
        // The .txt file must be skipped, so Documents gets no row, which leaves two rows.
        video("Documents", "notes.txt");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A loaded Facebook ad lets the tap below show it, which is counted through its
        // FacebookAds log line.
        Splash_Activity.FBinterstitialAd = new InterstitialAd(app, "fb");
        Splash_Activity.FBinterstitialAd.loadAd();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder other = list.findViewHolderForAdapterPosition(1);
        // Row order follows listFiles order, which is not fixed, so the Movies row is found by its
        // text before asserting.
        if (!"Movies".equals(((TextView) row.itemView.findViewById(R.id.tv_folder)).getText().toString())) {
            row = other;
            other = list.findViewHolderForAdapterPosition(0);
        }
        // Movies holds a.mp4 and b.MKV; the upper-case extension still counts, giving "2 items".
        assertEquals("2 items", ((TextView) row.itemView.findViewById(R.id.tv_folder2)).getText().toString());
        assertEquals("Camera", ((TextView) other.itemView.findViewById(R.id.tv_folder)).getText().toString());
        assertEquals("1 items", ((TextView) other.itemView.findViewById(R.id.tv_folder2)).getText().toString());

        // Clears the log so that only the ad shown by the tap is counted.
        ShadowLog.clear();
        row.itemView.findViewById(R.id.rl_main_images).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainVideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Movies", next.getStringExtra("title"));
        List<String> paths = next.getStringArrayListExtra("array");
        assertEquals(2, paths.size());
        // containsAll rather than equals, because the order of files within a folder follows the
        // directory listing.
        assertTrue(paths.containsAll(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath())));
        assertEquals(1, ShadowLog.getLogsForTag("FacebookAds").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionAsksAndListsOnceGranted() throws IOException {
        video("Movies", "a.mp4");
        Application app = RuntimeEnvironment.getApplication();
        // Denied up front, so onCreate has to ask instead of listing.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // No adapter exists until showFolders has run.
        assertNull(list.getAdapter());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Request code 1 is REQUEST_STORAGE; any other code would leave the list empty.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
