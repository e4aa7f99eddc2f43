/*
 * Loads the first page of ads for the list activity. Loading is shown and the manager is set up on
 * the UI thread first. The list is then fetched in the background. The container is filled on the
 * UI thread with either the empty view or the ads.
 */
package com.fw.tzfive.activity;

import android.os.AsyncTask;

import com.fw.tzfive.core.AppWallBusiness;
import com.fw.tzfive.model.bean.AppWallAdInfo;

import java.util.List;

class LoadAdsTask extends AsyncTask<Void, Void, List<AppWallAdInfo>> {

    final FwWallAdListActivity activity;

    LoadAdsTask(final FwWallAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<AppWallAdInfo> doInBackground(Void... params) {
        // Runs off the UI thread and reads activity.context, which onPreExecute has already set.
        return AppWallBusiness.getInstance().loadAdList(activity.context, false, 0);
    }

    @Override
    protected void onPreExecute() {
        activity.showLoading();
        // Runs on the UI thread before doInBackground, so the manager is set up with the app key
        // before the list is requested.
        com.fw.tzfive.core.FwAppWallManager.init(activity,
                activity.appKey);
        // Must come before doInBackground, which passes this context to loadAdList.
        activity.context = activity;
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<AppWallAdInfo> result) {
        // Null and an empty list are treated the same. Both branches clear the container before
        // adding new content, so earlier views don't stay behind.
        if (result == null || result.size() == 0) {
            activity.containerLayout.removeAllViews();
            activity.showEmptyView();
        } else {
            activity.containerLayout.removeAllViews();
            activity.showAdList(result);
        }
        super.onPostExecute(result);
    }
}
