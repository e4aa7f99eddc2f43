/*
 * Subclass of CustomRelativelayout that adds nothing, so layouts can use this name and get the
 * same click behaviour.
 */
package com.fw.tzfive.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The custom ad layout that layouts name.
 */
public class FwCustomRelativelayout extends CustomRelativelayout {

    public FwCustomRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
