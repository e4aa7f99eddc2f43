/*
 * Mutable holder for one View; getView returns null until setView has been called.
 */
package com.fentalix.da.wrapper;

import android.view.View;

/**
 * Carries the ad view that a platform hands to the caller.
 */
public class AdViewContainer {
	private View view;

	public void setView(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}
}
