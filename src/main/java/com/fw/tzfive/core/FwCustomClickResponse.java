/*
 * Callback that CustomClickListener calls when a custom ad layout is clicked.
 */
package com.fw.tzfive.core;

/**
 * Told of a click on a custom ad; holder.executeNext() goes on with the default handling.
 */
public interface FwCustomClickResponse {
    void clickResponse(FwDiyAdInfo info, CustomRelativelayout.Holder holder);
}
