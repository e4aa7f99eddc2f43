/*
 * Runnable posted by SplashRequestListener that reports the end of the splash through the
 * activity's splashListener.
 */
package com.fw.tzfive.activity;

/**
 * Ends the splash that is shown.
 */
class SplashDismissTask implements Runnable {

    final FwSActivity activity;

    SplashDismissTask(final FwSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.splashListener.onSplashDismiss();
    }
}
