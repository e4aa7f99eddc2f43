/*
 * A plain LinearLayout, inflatable from XML through its two-argument constructor, in which a
 * DaPlatform places its banner.
 */
package com.fentalix.da.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The view that a platform shows its banner in.
 */
public class AdBanner extends LinearLayout {
	public AdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
