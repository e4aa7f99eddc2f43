/*
 * Starts LoadMoreAdsTask for the next page once the last row becomes visible.
 */
package com.fw.tzfive.activity;

import android.widget.AbsListView;

/**
 * At the end of the list, loads the next page while there are more and none is loading.
 */
class AdListScrollListener implements AbsListView.OnScrollListener {

    final FwWallAdListActivity activity;
    int pageIndex = 0;

    AdListScrollListener(final FwWallAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // The isLoading flag, set before the task starts, blocks repeated starts while scrolling
        // goes on; an empty list never triggers a load.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && activity.hasMore && !activity.isLoading) {
            activity.isLoading = true;
            // pageIndex starts at 0, so the first load from here asks for page 1, then page 2, and
            // so on.
            new LoadMoreAdsTask(activity, ++pageIndex).execute();
        }
    }
}
