/*
 * Checks that mApp.isNetworkConnected follows the active network reported by Robolectric's
 * ConnectivityManager shadow. It reports connected by default and not connected once the active
 * NetworkInfo is set to null.
 */
package com.fenneria.allvideoplay.AdsClass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mAppTest {

    @Test
    public void networkConnectedFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(mApp.isNetworkConnected(context));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the no-connection case and must give false rather than throw.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(mApp.isNetworkConnected(context));
    }
}
