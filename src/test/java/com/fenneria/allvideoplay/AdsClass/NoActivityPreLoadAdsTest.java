/*
 * Tests NoActivityPreLoadAds against Facebook and AdMob interstitials that, on this classpath,
 * fill a load at once and run display, impression and dismiss inside show. Each test resets the
 * shared Splash_Activity statics to fresh, unloaded instances and loads only the ads it wants
 * ready. It then calls one of the two show methods and checks three things: the listener events in
 * order, whether the activity finished, and whether the statics were reloaded or replaced.
 */
package com.fenneria.allvideoplay.AdsClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.fenneria.allvideoplay.Splash_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoActivityPreLoadAdsTest {
    /**
     * Listener callbacks append here, so the assertions check the exact order in which
     * NoActivityPreLoadAds reported them.
     */
    private final List<String> events = new ArrayList<>();
    private final NoActivityPreLoadAds.OnIntertistialAdsListner listener = new NoActivityPreLoadAds.OnIntertistialAdsListner() {
        public void onAdsLoaded() { events.add("loaded"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdsDismissed() { events.add("dismissed"); }
        public void onLoggingImpression() { events.add("impression"); }
        public void onAdsFailedToLoad(int code) { events.add("failed"); }
        public void onAllEmpty() { events.add("empty"); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // New instances start unloaded, so no ad is ready until a test calls loadAd.
        Splash_Activity.FBinterstitialAd = new InterstitialAd(activity, "fb");
        Splash_Activity.ADMOBInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
    }

    @Test
    public void facebookFirstShowsFacebookFinishesAndLoadsANewOne() {
        // Kept to prove afterwards that the static field now holds a different object.
        InterstitialAd shown = Splash_Activity.FBinterstitialAd;
        shown.loadAd();
        Splash_Activity.ADMOBInterstitialAd.loadAd(null);

        new NoActivityPreLoadAds().FBFBShowIntertistialAds(activity, listener);

        // With both ads ready, the Facebook ad wins and the activity finishes. A new, already
        // loaded Facebook ad replaces the shown one, and the AdMob ad stays loaded and unused.
        assertEquals(Arrays.asList("loaded", "impression", "dismissed"), events);
        assertTrue(activity.isFinishing());
        assertNotSame(shown, Splash_Activity.FBinterstitialAd);
        assertTrue(Splash_Activity.FBinterstitialAd.isAdLoaded());
        assertTrue(Splash_Activity.ADMOBInterstitialAd.isLoaded());
    }

    @Test
    public void facebookFirstFallsBackToAdmobAndFinishes() {
        Splash_Activity.ADMOBInterstitialAd.loadAd(null);

        new NoActivityPreLoadAds().FBFBShowIntertistialAds(activity, listener);

        // The AdMob ad is still loaded although showing it cleared its flag, so it was loaded
        // again after the dismiss; that reload is the trailing "loaded".
        assertEquals(Arrays.asList("impression", "dismissed", "loaded"), events);
        assertTrue(activity.isFinishing());
        assertTrue(Splash_Activity.ADMOBInterstitialAd.isLoaded());
    }

    @Test
    public void nothingReadyOrNoFacebookAdReportsEmpty() {
        InterstitialAd old = Splash_Activity.FBinterstitialAd;
        // With nothing loaded, only "empty" is reported, yet the Facebook field still receives a
        // new, loaded instance.
        new NoActivityPreLoadAds().FBFBShowIntertistialAds(activity, listener);
        assertEquals(Arrays.asList("empty"), events);
        assertNotSame(old, Splash_Activity.FBinterstitialAd);
        assertTrue(Splash_Activity.FBinterstitialAd.isAdLoaded());

        events.clear();
        // A null Facebook field also yields just "empty", without throwing and without finishing
        // the activity.
        Splash_Activity.FBinterstitialAd = null;
        new NoActivityPreLoadAds().FBFBShowIntertistialAds(activity, listener);
        assertEquals(Arrays.asList("empty"), events);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void admobFirstShowsEitherAdWithoutFinishing() {
        Splash_Activity.ADMOBInterstitialAd.loadAd(null);
        Splash_Activity.FBinterstitialAd.loadAd();

        // With both ready, AdMob is shown and reloaded (the final "loaded"), while Facebook stays
        // loaded for later.
        new NoActivityPreLoadAds().AdmobFBShowIntertistialAds(activity, listener);
        assertEquals(Arrays.asList("loaded", "impression", "dismissed", "loaded"), events);
        assertTrue(Splash_Activity.FBinterstitialAd.isAdLoaded());

        events.clear();
        InterstitialAd shown = Splash_Activity.FBinterstitialAd;
        // A fresh, unloaded AdMob ad forces the Facebook fallback, which puts a new instance in
        // the Facebook field.
        Splash_Activity.ADMOBInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        new NoActivityPreLoadAds().AdmobFBShowIntertistialAds(activity, listener);
        assertEquals(Arrays.asList("loaded", "impression", "dismissed"), events);
        assertNotSame(shown, Splash_Activity.FBinterstitialAd);
        // Neither path of the AdMob-first method finishes the activity.
        assertFalse(activity.isFinishing());
    }
}
