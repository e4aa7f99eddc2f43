/*
 * Package-private class with no fields or methods.
 */
package com.fw.tzfive.activity;

class WallMarkerX {

}
