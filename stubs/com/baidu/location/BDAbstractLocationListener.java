/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location), which no
 * registry serves: the listener the app extends to receive a fix.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
