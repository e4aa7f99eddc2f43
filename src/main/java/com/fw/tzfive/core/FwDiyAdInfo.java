/*
 * Builds one custom ad from a JSON object. A missing "url" throws JSONException, while a missing
 * "materials" array only leaves the image list empty.
 */
package com.fw.tzfive.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom ad: the url it opens and its images.
 */
public class FwDiyAdInfo {

    private final String url;
    private final List<Material> materialList = new ArrayList<Material>();

    FwDiyAdInfo(JSONObject json) throws JSONException {
        url = json.getString("url");
        JSONArray materials = json.optJSONArray("materials");
        // The null check sits in the loop condition, so an absent or non-array "materials" value
        // runs zero iterations.
        for (int i = 0; materials != null && i < materials.length(); i++) {
            materialList.add(new Material(materials.getJSONObject(i)));
        }
    }

    public String getUrl() {
        return url;
    }

    public List<Material> getMaterialList() {
        // Hands out the internal list itself, so a caller's changes show in this ad.
        return materialList;
    }
}
