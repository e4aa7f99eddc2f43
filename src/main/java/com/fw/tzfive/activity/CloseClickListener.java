/*
 * Click handler that closes the ad list screen by finishing the activity it was given when it was
 * built.
 */
package com.fw.tzfive.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final FwWallAdListActivity activity;

    CloseClickListener(final FwWallAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
