/*
 * Tells whether a platform is still getting its points or has got them.
 */
package com.fentalix.da.wrapper;

public enum GettingStatus {
	GETTING, HAVE_GOT
}
