/*
 * Wraps received extras in SinglePictureArgs; this route offers no request builder, only
 * fromBundle.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.SinglePictureActivity

object SinglePictureRoute {

    private val activityClass = SinglePictureActivity::class.java

    fun fromBundle(extras: Bundle): SinglePictureArgs {
        return SinglePictureArgs(extras)
    }
}
