/*
 * Holds one advert record. When opened, it sends the link by link type to an external URL opener,
 * an in-app web page, or the route registry with a VIEW-intent fallback, then logs an analytics
 * event.
 */
package com.sytador.model.local

import android.content.Intent
import android.net.Uri
import com.fenlenor.ActivityTracker
import com.fenlenor.route.RouteRegistry
import com.fenlenor.route.WebPageLauncher
import com.fenlenor.util.AppContext
import com.fenlenor.util.MediaIntents
import com.umeng.analytics.MobclickAgent
import com.sytador.protobuf.support.`AdvertInfo$LinkType` as LinkType

data class Advert(internal val id: Int = 0,
             internal val name: String = "",
             val imageUrl: String = "",
             internal val linkType: String = "",
             internal val linkUrl: String = "",
             internal val startTime: Long = 0,
             internal val endTime: Long = 0,
             internal val place: String = "",
             internal val isCache: Boolean = false) {
    fun openLink() {
        // A blank link does nothing at all, and no analytics event is sent either.
        if (!linkUrl.isNullOrBlank()) {
            val activity = ActivityTracker.getTopActivity()
            // With no top activity nothing is launched, but the event below is still logged.
            if (activity.isDefined()) {
                val activityValue = activity.get()
                // linkType is compared with the enum constant's name, so a stored string must
                // match exactly, e.g. "Web". Any other value opens nothing.
                if (linkType == LinkType.Web.name) {
                    MediaIntents.openUrl(activityValue, linkUrl)
                } else if (linkType == LinkType.WebView.name) {
                    WebPageLauncher.route(this.name, linkUrl)
                            .start(activityValue)
                } else if (linkType == LinkType.Native.name) {
                    val router = RouteRegistry.build(linkUrl)
                    // When the direct route does not start, the same URL is tried again as a
                    // browsable VIEW intent through the registry.
                    if (!router.start(activityValue)) {
                        val uri = Uri.parse(linkUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            addCategory(Intent.CATEGORY_DEFAULT)
                        }
                        RouteRegistry.route(intent)
                                .start(activityValue)
                    }
                }
            }
            // The event carries the advert id converted to a string.
            MobclickAgent.onEvent(AppContext.getApplication(), "advert", mutableMapOf("advertId" to id.toString()))
        }
    }
}
