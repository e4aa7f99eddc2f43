/*
 * Fetches one further page of ads for the list activity and appends it to the adapter. Each result
 * clears the activity's isLoading flag. An empty, null or short page also removes the list footer
 * and sets hasMore to false, which ends paging.
 */
package com.fw.tzfive.activity;

import android.os.AsyncTask;

import com.fw.tzfive.core.AppWallBusiness;
import com.fw.tzfive.model.bean.AppWallAdInfo;

import java.util.List;

class LoadMoreAdsTask extends AsyncTask<Void, Void, List<AppWallAdInfo>> {

    /**
     * Page number passed unchanged to loadMoreAdList.
     */
    final int pageIndex;

    final FwWallAdListActivity activity;

    LoadMoreAdsTask(final FwWallAdListActivity activity, final int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    protected List<AppWallAdInfo> doInBackground(Void... params) {
        return AppWallBusiness.getInstance().loadMoreAdList(activity.context,
                pageIndex);
    }

    @Override
    protected void onPostExecute(List<AppWallAdInfo> result) {
        // Reset on every result, including failures, so a later scroll can request another page.
        activity.isLoading = false;
        // No ads back means there is nothing more to page. The footer is removed, so clicks at the
        // footer position stop happening.
        if (result == null || result.isEmpty()) {
            activity.listView.removeFooterView(activity.footerView);
            activity.hasMore = false;
        } else {
            // The ads are appended before notifying, so the list redraws with the new rows.
            // Example: a page of 7 ads is appended, and 7 < 10 then ends paging.
            activity.adapter.appendAds(result);
            activity.adapter.notifyDataSetChanged();
            // A page shorter than the 10 ads of a full page is the last: the footer goes and
            // paging ends.
            if (result.size() < 10) {
                activity.listView.removeFooterView(activity.footerView);
                activity.hasMore = false;
            }
        }
        super.onPostExecute(result);
    }

}
