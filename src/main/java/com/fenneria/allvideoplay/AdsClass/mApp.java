/*
 * Application subclass that starts the Facebook, AdMob and StartApp SDKs once when the process
 * starts. It stores itself in a static field so other classes can get the application context and
 * resources without an Activity.
 */
package com.fenneria.allvideoplay.AdsClass;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.fenneria.allvideoplay.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class mApp extends MultiDexApplication {


    private static mApp instance;




    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        StartAppSDK.init(this, getString(R.string.strat_app_id),true);

    }



    public static Context getAppContext() {
        return instance;
    }
    public static Resources getAppResources() {
        return instance.getResources();
    }

    public static boolean isNetworkConnected(Context activity) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        // True only when there is an active network that reports it is connected. The context just
        // supplies the system service.
        return mConnectivityManager.getActiveNetworkInfo() != null && mConnectivityManager.getActiveNetworkInfo().isConnected();
    }

}
