/*
 * Shows an interstitial ad that was loaded earlier, from either Facebook or AdMob, and forwards
 * each ad event to the caller through OnIntertistialAdsListner. Both methods read and replace the
 * static interstitial objects kept on Splash_Activity, so a ready ad is shared with any other code
 * that uses those fields. FBFBShowIntertistialAds tries Facebook first and falls back to AdMob,
 * and it finishes the given activity when an ad closes. AdmobFBShowIntertistialAds tries AdMob
 * first and falls back to Facebook, and it never finishes the activity. When neither ad is ready,
 * the caller gets onAllEmpty and a new Facebook interstitial starts loading.
 */
package com.fenneria.allvideoplay.AdsClass;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.fenneria.allvideoplay.R;
import com.fenneria.allvideoplay.Splash_Activity;

public class NoActivityPreLoadAds {


    /**
     * Callbacks sent to the caller as ad events happen. onAdsLoaded comes both from load handlers
     * and from display or open handlers. onAdsDismissed also comes from Facebook error handlers,
     * so a caller cannot tell these cases apart from the callback alone.
     */
    public interface OnIntertistialAdsListner {
         void onAdsLoaded();
         void onAdClicked();
         void onAdsDismissed();
         void onLoggingImpression();
        /**
         * The AdMob load error code, passed through unchanged.
         */
        void onAdsFailedToLoad(int code);
        /**
         * Sent when neither network has an ad ready, or when the show attempt throws.
         */
        void onAllEmpty();


    }


    /**
     * Facebook first, then AdMob. The listener is attached just before show(), so it replaces any
     * listener set earlier on the shared ad, and every later event from that ad goes to this
     * call's callbacks.
     */
    public void FBFBShowIntertistialAds(final Activity activity, final OnIntertistialAdsListner onAdsListner) {
        try {
            // If the shared Facebook ad is null, this throws, and the catch at the end reports
            // onAllEmpty.
            if (Splash_Activity.FBinterstitialAd.isAdLoaded()) {
                Splash_Activity.FBinterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The caller hears of the dismissal before the activity is finished, and a
                        // fresh ad is loaded after that.
                        onAdsListner.onAdsDismissed();
                        activity.finish();
                        // The old ad is destroyed before the field is replaced. The new ad uses
                        // the activity as its context and the key from the string resource. A
                        // later call only shows it if loading has finished by then.
                        if (Splash_Activity.FBinterstitialAd != null) {
                            Splash_Activity.FBinterstitialAd.destroy();
                        }
                        String key = activity.getString(R.string.fb_app_Interstitial);
                        Splash_Activity.FBinterstitialAd = new com.facebook.ads.InterstitialAd(activity, key);
                        Splash_Activity.FBinterstitialAd.loadAd();

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Reports a dismissal and then tries AdMob. If AdMob is not ready either,
                        // nothing more happens, and no Facebook reload starts here.
                        onAdsListner.onAdsDismissed();

                        // Facebook failed: fall back to the AdMob interstitial if one is ready
                        if (Splash_Activity.ADMOBInterstitialAd.isLoaded()) {
                            Splash_Activity.ADMOBInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    onAdsListner.onAdsLoaded();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {

                                    // A later failed AdMob load reaches the caller and also
                                    // finishes the activity.
                                    onAdsListner.onAdsFailedToLoad(i);

                                    activity.finish();

                                }

                                @Override
                                public void onAdOpened() {
                                    onAdsListner.onAdsLoaded();
                                }

                                @Override
                                public void onAdClicked() {
                                    onAdsListner.onAdClicked();
                                }

                                @Override
                                public void onAdLeftApplication() {

                                }

                                @Override
                                public void onAdClosed() {
                                    // Tell the caller, close the activity, then request the next
                                    // AdMob ad with a default request so a later call can show it.
                                    onAdsListner.onAdsDismissed();
                                    activity.finish();
                                    Splash_Activity.ADMOBInterstitialAd.loadAd(new AdRequest.Builder().build());
                                }

                                @Override
                                public void onAdImpression() {
                                    // Keeps the superclass behaviour, then forwards the
                                    // impression.
                                    super.onAdImpression();
                                    onAdsListner.onLoggingImpression();
                                }
                            });
                            Splash_Activity.ADMOBInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        onAdsListner.onAdClicked();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        onAdsListner.onLoggingImpression();

                    }
                });
                Splash_Activity.FBinterstitialAd.show();
            } else if (Splash_Activity.ADMOBInterstitialAd.isLoaded()) {
                Splash_Activity.ADMOBInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        onAdsListner.onAdsFailedToLoad(i);

                        activity.finish();

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClicked() {
                        onAdsListner.onAdClicked();
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        onAdsListner.onAdsDismissed();
                        activity.finish();
                        Splash_Activity.ADMOBInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        onAdsListner.onLoggingImpression();
                    }
                });
                Splash_Activity.ADMOBInterstitialAd.show();
            } else {
                // The caller is told first, and then a Facebook ad is loaded for the next call.
                // The AdMob ad is not reloaded here.
                onAdsListner.onAllEmpty();

                // Nothing ready: start loading a fresh Facebook interstitial for next time
                if (Splash_Activity.FBinterstitialAd != null) {
                    Splash_Activity.FBinterstitialAd.destroy();
                }
                String key = activity.getString(R.string.fb_app_Interstitial);
                Splash_Activity.FBinterstitialAd = new com.facebook.ads.InterstitialAd(activity, key);
                Splash_Activity.FBinterstitialAd.loadAd();
            }
        } catch (Exception e) {
            // Any exception, including a null shared ad, is reported as onAllEmpty, and no reload
            // is started.
            onAdsListner.onAllEmpty();
        }
    }



    /**
     * AdMob first, then Facebook. Here the activity is only used to read the key string and as the
     * context for a new Facebook ad, and it is never finished.
     */
    public void AdmobFBShowIntertistialAds(final Activity activity, final OnIntertistialAdsListner onAdsListner) {
        try {
            if (Splash_Activity.ADMOBInterstitialAd.isLoaded()) {
                Splash_Activity.ADMOBInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // The AdMob ad was already loaded when this listener was attached. So this
                        // runs for a later failed load, for example the reload from onAdClosed. At
                        // that point the Facebook ad is shown if it is ready.
                        onAdsListner.onAdsFailedToLoad(i);

                        // AdMob failed: fall back to the Facebook interstitial if one is ready
                        if (Splash_Activity.FBinterstitialAd.isAdLoaded()) {
                            Splash_Activity.FBinterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    onAdsListner.onAdsLoaded();
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Replace the shown Facebook ad with a freshly loading one so
                                    // the shared field does not keep a used ad.
                                    onAdsListner.onAdsDismissed();
                                    if (Splash_Activity.FBinterstitialAd != null) {
                                        Splash_Activity.FBinterstitialAd.destroy();
                                    }
                                    String key = activity.getString(R.string.fb_app_Interstitial);
                                    Splash_Activity.FBinterstitialAd = new com.facebook.ads.InterstitialAd(activity, key);
                                    Splash_Activity.FBinterstitialAd.loadAd();

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // A Facebook error here is only reported as a dismissal, with
                                    // no further fallback.
                                    onAdsListner.onAdsDismissed();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    onAdsListner.onAdsLoaded();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    onAdsListner.onAdClicked();
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    onAdsListner.onLoggingImpression();

                                }
                            });
                            Splash_Activity.FBinterstitialAd.show();

                        }


                    }

                    @Override
                    public void onAdOpened() {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onAdClicked() {
                        onAdsListner.onAdClicked();
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Unlike the other method, the activity stays open. Only the next AdMob ad
                        // is requested.
                        onAdsListner.onAdsDismissed();
                        Splash_Activity.ADMOBInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        onAdsListner.onLoggingImpression();
                    }
                });
                Splash_Activity.ADMOBInterstitialAd.show();
            } else if (Splash_Activity.FBinterstitialAd.isAdLoaded()) {
                Splash_Activity.FBinterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        onAdsListner.onAdsDismissed();
                        if (Splash_Activity.FBinterstitialAd != null) {
                            Splash_Activity.FBinterstitialAd.destroy();
                        }
                        String key = activity.getString(R.string.fb_app_Interstitial);
                        Splash_Activity.FBinterstitialAd = new com.facebook.ads.InterstitialAd(activity, key);
                        Splash_Activity.FBinterstitialAd.loadAd();

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        onAdsListner.onAdsDismissed();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        onAdsListner.onAdsLoaded();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        onAdsListner.onAdClicked();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        onAdsListner.onLoggingImpression();

                    }
                });
                Splash_Activity.FBinterstitialAd.show();
            } else {
                // Same handling as in the other method: report empty, then load a new Facebook ad.
                onAdsListner.onAllEmpty();

                // Nothing ready: start loading a fresh Facebook interstitial for next time
                if (Splash_Activity.FBinterstitialAd != null) {
                    Splash_Activity.FBinterstitialAd.destroy();
                }
                String key = activity.getString(R.string.fb_app_Interstitial);
                Splash_Activity.FBinterstitialAd = new com.facebook.ads.InterstitialAd(activity, key);
                Splash_Activity.FBinterstitialAd.loadAd();
            }
        } catch (Exception e) {
            // An exception, such as a null shared ad, is reported as onAllEmpty without starting a
            // reload.
            onAdsListner.onAllEmpty();
        }
    }
}
