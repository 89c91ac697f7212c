/*
 * getStore hands out the live map, so writes made through it persist here.
 */
package com.fenlenor.android.popup

/**
 * Named values kept for a StatefulDialog.
 */
class StateHolder {

    private val store = HashMap<String, Any?>()

    fun getStore(): MutableMap<String, Any?> = store
}
