/*
 * Checks the splash screen. It shows the first ad's image and finishes 3000 ms of looper time
 * later, and when the ad server can't be reached it finishes anyway.
 */
package com.fw.tzfive.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class FwSActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private static FwSActivity open() {
        return Robolectric.buildActivity(FwSActivity.class,
                new Intent().putExtra("appKey", "splash-key")).setup().get();
    }

    @Test
    public void showsTheFirstAdThenDismissesIt() throws Exception {
        FwSActivity activity = open();
        Host.waitFor(() -> activity.splashImage.getDrawable() != null);
        // 2900 ms leaves the activity open and 100 ms more closes it, which pins the delay after
        // the image to between 2.9 s and 3 s.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestFinishes() throws Exception {
        // Nothing answers on that port, so the request fails and the activity must finish without
        // an ad.
        Host.failAdServer();
        FwSActivity activity = open();
        Host.waitFor(activity::isFinishing);
    }
}
