/*
 * Inflates the wall layout, starts LoadAdsTask with this activity, and offers showLoading,
 * showEmptyView and showAdList to fill the container. The paging state lives here:
 * AdListScrollListener reads hasMore and isLoading and sets isLoading before it requests each next
 * page.
 */
package com.fw.tzfive.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.model.bean.AppWallAdInfo;

import java.util.List;

/**
 * The ad wall of the app key passed under "appKey": a list of ads, loaded a page at a time.
 */
public class FwWallAdListActivity extends Activity {

    FwWallAdListAdapter adapter;
    String appKey;
    Context context;
    LinearLayout containerLayout;
    ListView listView;
    View footerView;
    /**
     * While true, the scroll listener requests no further page.
     */
    boolean isLoading = false;
    /**
     * Once false, the scroll listener never requests another page.
     */
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.getLayoutId(this, "fw_wall_ad_list"));
        appKey = getIntent().getStringExtra("appKey");
        containerLayout = (LinearLayout) findViewById(ResourceIds.getViewId(this,
                "fw_wall_container"));
        findViewById(ResourceIds.getViewId(this, "fw_wall_close")).setOnClickListener(
                new CloseClickListener(this));
        new LoadAdsTask(this).execute();
    }

    void showLoading() {
        // Both helpers inflate into the container and add to its children, so anything shown
        // earlier stays unless it is removed.
        View.inflate(this, ResourceIds.getLayoutId(this, "fw_wall_loading"), containerLayout);
    }

    void showEmptyView() {
        View.inflate(this, ResourceIds.getLayoutId(this, "fw_wall_empty"), containerLayout);
    }

    /**
     * A full first page (10 ads) gets the "loading more" footer under the list.
     */
    void showAdList(List<AppWallAdInfo> ads) {
        listView = new ListView(this);
        adapter = new FwWallAdListAdapter(this, ads);
        // With 10 ads the footer is added; with 9 the first page is taken as the last and no
        // footer is added.
        if (ads.size() >= 10) {
            footerView = View.inflate(this, ResourceIds.getLayoutId(this, "fw_wall_footer"), null);
            listView.addFooterView(footerView);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdItemClickListener(this));
        listView.setOnScrollListener(new AdListScrollListener(this));
        containerLayout.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
