/*
 * Stores one custom ad and a click response, and installs CustomClickListener at construction so
 * every click goes through it. The response decides whether to call Holder.executeNext, which
 * opens the ad's url; if it never calls it, nothing opens.
 */
package com.fw.tzfive.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.fw.tzfive.util.UrlOpener;

/**
 * Shows a custom ad; a click goes to the click response with the ad and a Holder.
 */
public class CustomRelativelayout extends RelativeLayout {

    FwDiyAdInfo diyAdInfo;
    FwCustomClickResponse clickResponse;

    public CustomRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new CustomClickListener(this));
    }

    public void setDiyAdInfo(FwDiyAdInfo diyAdInfo) {
        this.diyAdInfo = diyAdInfo;
    }

    public void setCustomClickResponse(FwCustomClickResponse clickResponse) {
        this.clickResponse = clickResponse;
    }

    /**
     * The default handling of a click: opens the ad's url.
     */
    public class Holder {
        public void executeNext() {
            // Reads the layout's ad at the time of the call, not necessarily the one that was
            // clicked.
            UrlOpener.open(getContext(), diyAdInfo.getUrl());
        }
    }
}
