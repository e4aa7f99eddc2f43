/*
 * Callback that DaManager.refresh calls once the platform has got its points.
 */
package com.fentalix.da.wrapper;

/**
 * Told the points that a platform reports.
 */
public interface AdInfoListener {
	void onPointsReceived(int points);
}
