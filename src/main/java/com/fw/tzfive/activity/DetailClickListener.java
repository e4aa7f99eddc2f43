/*
 * Click listener for the detail button: it reports the action to the backend on a background
 * thread and opens the ad's url without waiting for that report.
 */
package com.fw.tzfive.activity;

import android.view.View;

import com.fw.tzfive.core.AppWallBusiness;
import com.fw.tzfive.util.UrlOpener;

/**
 * Posts the detail screen's action and opens its ad.
 */
class DetailClickListener implements View.OnClickListener {

    final FwAdDetailActivity activity;

    DetailClickListener(final FwAdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppWallBusiness.getInstance().postActionRequest(activity, activity.info, activity.action);
        UrlOpener.open(activity, activity.info.getUrl());
    }
}
