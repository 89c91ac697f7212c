/*
 * Builds "picture/show" requests with a title, a start index and picture paths, and wraps received
 * extras in PictureShowArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.PictureShowActivity

object PictureShowRoute {

    private val activityClass = PictureShowActivity::class.java

    fun fromBundle(extras: Bundle): PictureShowArgs {
        return PictureShowArgs(extras)
    }

    fun buildRequest(
        title: String,
        curIndex: Int,
        pics: Array<String>,
    ): PictureShowRequest {
        // pics goes in as a String array and curIndex as an Int; nothing here checks that curIndex
        // lies within pics.
        return PictureShowRequest(
            "picture/show"
        ).apply {
                route.withString("title", title)
                route.withInt("curIndex", curIndex)
                route.withStringArray("pics", pics)
            }
    }
}
