/*
 * Requests the custom path on a worker thread, parses the JSON array into FwDiyAdInfo objects and
 * reports to the listener on the main thread.
 */
package com.fw.tzfive.core;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the custom ads: a list of FwDiyAdInfo, or null when the request fails.
 */
final class CustomAdListTask extends AsyncTask<Void, Void, List<FwDiyAdInfo>> {

    final Context context;
    final FwCustomRequestListener listener;

    CustomAdListTask(final Context context, final FwCustomRequestListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected List<FwDiyAdInfo> doInBackground(Void... params) {
        String body = AppWallBusiness.request(context, "custom");
        if (body == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(body);
            List<FwDiyAdInfo> ads = new ArrayList<FwDiyAdInfo>();
            for (int i = 0; i < array.length(); i++) {
                ads.add(new FwDiyAdInfo(array.getJSONObject(i)));
            }
            return ads;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<FwDiyAdInfo> result) {
        // The listener always hears back, with a null list and false on any failure, so it must
        // check the flag before it uses the list.
        listener.onResponse(result, result != null);
    }
}
