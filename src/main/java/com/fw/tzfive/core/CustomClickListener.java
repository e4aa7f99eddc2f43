/*
 * Forwards a click on the layout to its click response, along with the layout's ad and a new
 * Holder; nothing happens until both the ad and the response are set.
 */
package com.fw.tzfive.core;

import android.view.View;

/**
 * Hands a click on the layout's ad to its click response.
 */
final class CustomClickListener implements View.OnClickListener {

    final CustomRelativelayout layout;

    CustomClickListener(final CustomRelativelayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.diyAdInfo != null && layout.clickResponse != null) {
            layout.clickResponse.clickResponse(layout.diyAdInfo, layout.new Holder());
        }
    }
}
