/*
 * Splash ad callbacks for FwSActivity. A failed load or a dismissed splash finishes the activity,
 * and showing the splash does nothing.
 */
package com.fw.tzfive.activity;

import com.fw.tzfive.core.FwSplashAdListener;

class SplashListener implements FwSplashAdListener {

    final FwSActivity activity;

    SplashListener(final FwSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashPresent() {

    }

    @Override
    public void onSplashLoadFailed() {
        activity.finish();
    }

    @Override
    public void onSplashDismiss() {
        activity.finish();
    }
}
