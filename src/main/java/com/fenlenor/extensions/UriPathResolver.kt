/*
 * Resolves a URI to a file-system path. Document URIs from the external storage, downloads and
 * media providers are either turned into a path directly or resolved with a _data query through
 * DataColumnQuery. Other URIs are handled by their scheme. Providers or schemes that are not
 * recognised give an empty string.
 */
package com.fenlenor.extensions

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.fenlenor.util.AppContext
import java.util.Locale

/**
 * 通过上下文取得uri真实路径
 */
fun getUriRealPath(uri: Uri): String? {
    val application = AppContext.getApplication()
    val dataColumnQuery = DataColumnQuery(application)
    return when {
        // Document URIs are checked only from KitKat on. Older versions always take the scheme
        // branch.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(application, uri) -> {
            val docId = DocumentsContract.getDocumentId(uri)
            when {
                uri.authority == "com.android.externalstorage.documents" -> {
                    // The document id has the form volume:relative path, e.g. primary:DCIM/a.jpg
                    // becomes the external storage directory plus /DCIM/a.jpg. Volumes other than
                    // primary give an empty string.
                    val split = docId.split(":")
                    when {
                        "primary" == split[0].lowercase(Locale.getDefault()) -> Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                        else -> ""
                    }
                }
                uri.authority == "com.android.providers.downloads.documents" -> {
                    // The document id is parsed as a number and appended to the public downloads
                    // URI, so an id that is not numeric throws NumberFormatException.
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), docId.toLong())
                    dataColumnQuery(contentUri, null, null)
                }
                uri.authority == "com.android.providers.media.documents" -> {
                    // Media ids look like type:id. The type picks the MediaStore table and the id
                    // filters on _id, e.g. image:42 queries the images table with _id=42. Any
                    // other type throws IllegalArgumentException.
                    val split = docId.split(":")
                    val contentUri = when (split[0].lowercase(Locale.getDefault())) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> throw IllegalArgumentException("media type is ${split[0]}")
                    }
                    dataColumnQuery(contentUri, "_id=?", arrayOf(split[1]))
                }
                else -> ""
            }
        }
        else -> {
            // These URIs must have a scheme. Content URIs are queried for _data, file URIs return
            // their path, and any other scheme gives an empty string.
            when (uri.scheme!!.lowercase(Locale.getDefault())) {
                "content" -> dataColumnQuery.invoke(uri, null, null)
                "file" -> uri.path
                else -> ""
            }
        }
    }
}
