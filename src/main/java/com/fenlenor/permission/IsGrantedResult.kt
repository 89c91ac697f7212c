/*
 * Maps a checkPermission result code to true only for PERMISSION_GRANTED.
 */
package com.fenlenor.permission

import android.content.pm.PackageManager

internal object IsGrantedResult : (Int) -> Boolean{
    override fun invoke(result: Int): Boolean {
        return result == PackageManager.PERMISSION_GRANTED
    }
}
