/*
 * Turns the custom-ad response into splash events on the activity's splashListener.
 */
package com.fw.tzfive.activity;

import android.os.Handler;

import com.fw.tzfive.core.FwCustomRequestListener;
import com.fw.tzfive.core.FwDiyAdInfo;

import java.util.List;

/**
 * Shows the first ad that comes and dismisses it 3 s later; no ad fails the splash.
 */
class SplashRequestListener implements FwCustomRequestListener {

    final FwSActivity activity;

    SplashRequestListener(final FwSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List list, boolean succeed) {
        // A successful but empty response counts as a failure.
        if (succeed && !list.isEmpty()) {
            activity.splashImage.setImageUrl(((FwDiyAdInfo) list.get(0)).getMaterialList().get(0)
                    .getImageUrl());
            activity.splashListener.onSplashPresent();
            // The Handler binds to the calling thread's looper; onResponse runs from
            // onPostExecute, so the dismiss is posted to the main thread 3000 ms after the present
            // event.
            new Handler().postDelayed(new SplashDismissTask(activity), 3000);
        } else {
            activity.splashListener.onSplashLoadFailed();
        }
    }
}
