/*
 * Starts loading one Facebook and one AdMob interstitial and keeps them in public static fields
 * that later ad code reads and replaces. It then starts MainActivity and finishes, so the splash
 * does not stay on the back stack.
 */
package com.fenneria.allvideoplay;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Launcher: preloads one interstitial of each network for NoActivityPreLoadAds, then opens the
 * folder list.
 */
public class Splash_Activity extends AppCompatActivity {
    public static InterstitialAd FBinterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd ADMOBInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loads are not awaited: the folder list opens at once, so either ad may still be
        // loading when first needed.
        FBinterstitialAd = new InterstitialAd(this, getString(R.string.fb_app_Interstitial));
        FBinterstitialAd.loadAd();
        ADMOBInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ADMOBInterstitialAd.setAdUnitId(getString(R.string.admob_Interstitial));
        ADMOBInterstitialAd.loadAd(new AdRequest.Builder().build());

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
