/*
 * Reads the _data column for a URI through the application's content resolver and returns it as a
 * string. The class is a function object, so callers invoke it directly with a URI, an optional
 * selection and optional selection arguments.
 */
package com.fenlenor.extensions

import android.app.Application
import android.net.Uri

/**
 * 获取uri指向的_data列值。uri可以为content类型或document类型。
 */
internal class DataColumnQuery(private val application: Application) : (Uri, String?, Array<String>?) -> String {
    /**
     * use closes the cursor. Only the first row is read, and a null cursor, zero rows or a null
     * value each give an empty string.
     */
    private fun queryDataPath(uri: Uri, selection: String?, selectionArgs: Array<String>?): String =
            application.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)
                    ?.use {
                        return when (it.moveToFirst()) {
                            true -> it.getString(it.getColumnIndex("_data"))
                            else -> ""
                        }.orEmpty()
                    } ?: ""

    override fun invoke(uri: Uri, selection: String?, selectionArgs: Array<String>?): String =
            queryDataPath(uri, selection, selectionArgs)
}
