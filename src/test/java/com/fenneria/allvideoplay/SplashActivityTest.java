/*
 * Launches Splash_Activity and checks that the application object is mApp and exposes the app's
 * resources. It also checks that both interstitials report loaded, and that the splash starts
 * MainActivity and finishes itself.
 */
package com.fenneria.allvideoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenneria.allvideoplay.AdsClass.mApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startPreloadsBothAdsAndOpensTheFolderList() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();

        assertTrue(mApp.getAppContext() instanceof mApp);
        assertEquals("All Video Player", mApp.getAppResources().getString(R.string.app_name));
        // On this classpath a load fills at once, so both ads report loaded right after onCreate.
        assertTrue(Splash_Activity.FBinterstitialAd.isAdLoaded());
        assertTrue(Splash_Activity.ADMOBInterstitialAd.isLoaded());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
