/*
 * Runnable that makes one backend GET for the given path and discards the body, so it can run on a
 * thread of its own.
 */
package com.fw.tzfive.core;

import android.content.Context;

/**
 * Sends one action to the ad backend.
 */
final class ActionRequest implements Runnable {

    final Context context;
    final String path;

    ActionRequest(final Context context, final String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void run() {
        AppWallBusiness.request(context, path);
    }
}
