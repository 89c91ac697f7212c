/*
 * A thumbnail widget that stacks a picture over an optional caption, with a small close button
 * pinned to the top-end corner. Every change of picture goes through setPicture: the chooser
 * dialog opened on click, the close button, the placeholder setter and the deferred first render.
 * setPicture stores the path and pushes it to the subject. It then draws either the placeholder or
 * a rounded image loaded at the current size. The setters return the view so calls can be chained,
 * and the crop size is read only when a click opens the dialog.
 */
package com.sytador.widget

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.setWidth
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.RoundTransformation
import com.fenlenor.image.ScaleMode
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.PictureChooseDialog
import com.sytador.helper.CommonHelper
import io.reactivex.Observable
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class PictureThumbView(ctx: Context) : _FrameLayout(ctx) {
    /**
     * Thumbnail size in pixels, 70pt each way by default; every later load is resized to these
     * values.
     */
    private var picWidth = 70.ptToPxInt
    private var picHeight = 70.ptToPxInt
    /**
     * Crop size handed to the chooser dialog; it stays 0 by 0 unless cropPciture is called.
     */
    private var cropPicWidth = 0
    private var cropPicHeight = 0
    private var removePicture = false
    private var removePictureCallback: PictureThumbView.() -> Unit = {}
    private var placeholderResId = R.drawable.empty_image

    private lateinit var imgPicture: ImageView
    private var picPath = ""
    private lateinit var txtPicInfo: TextView
    private val imgClose: ImageView

    fun cropPciture(width: Int, height: Int) = apply { cropPicWidth = width;cropPicHeight = height }

    fun removePictureCallback(callback: PictureThumbView.() -> Unit): PictureThumbView {
        removePictureCallback = callback
        return this
    }

    fun enableRemovePicture(enable: Boolean): PictureThumbView {
        removePicture = enable
        // The close button needs both the flag and a current path, so enabling removal before any
        // picture is set keeps it hidden until setPicture supplies one.
        imgClose.visibility = if (enable && picPath.isNotEmpty()) View.VISIBLE else View.GONE
        return this
    }

    fun setDefaultPictureResId(resId: Int): PictureThumbView {
        placeholderResId = resId
        // Re-rendering the current path makes a new placeholder appear at once when no picture is
        // set, and otherwise makes it the load and error image.
        setPicture(picPath)
        return this
    }

    fun setPictureInfo(info: String): PictureThumbView {
        txtPicInfo.apply {
            text = info
            visibility = if (info.isBlank()) View.GONE else View.VISIBLE
        }
        return this
    }

    fun enableChoosePicture(choose: Boolean = true): PictureThumbView {
        if (choose) {
            setOnClickListener {
                // The dialog needs an AppCompatActivity, so a click does nothing when there is no
                // top activity or it is of another type; the chosen path flows back into
                // setPicture.
                ActivityTracker.getTopActivity().let {
                    if (it.isDefined()) {
                        val activity = it.get()
                        if (activity is AppCompatActivity) PictureChooseDialog(activity)
                                .cropPicture(cropPicWidth, cropPicHeight)
                                .show { setPicture(it) }
                    }
                }
            }
        } else {
            setOnClickListener(null)
        }
        return this
    }

    init {
        verticalLayout {
            gravity = Gravity.CENTER
            imgPicture = imageView {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Deferred with post because subject is declared below this init block and is
                // still unset while init runs; calling setPicture directly here would reach
                // subject before it exists.
                post {
                    setPicture(picPath)
                }
            }.lparams(picWidth, picHeight)
            txtPicInfo = CommonHelper.textView(this) {
                setTextColor(Constants.Color.textColor())
                visibility = View.GONE
            }.lparams(wrapContent, wrapContent) {
                topMargin = 8.ptToPxInt
            }
        }

        imgClose = imageView {
            visibility = View.GONE
            setOnClickListener {
                // Clearing goes through setPicture, so the placeholder returns, the close button
                // hides and an empty path is emitted before the callback runs.
                setPicture("")
                removePictureCallback.invoke(this@PictureThumbView)
            }
            imageResource = R.drawable.ic_fork
        }.apply {
            layoutParams = FrameLayout.LayoutParams(15.ptToPxInt, 15.ptToPxInt).apply {
                gravity = Gravity.TOP or Gravity.END
            }
        }
    }

    val pictureInfo get() = txtPicInfo.text.toString()

    fun setPicture(path: String): PictureThumbView {
        picPath = path
        // Emits on every call, even for an unchanged path; only pictureObserve filters out
        // repeats.
        subject.onNext(picPath)
        imgClose.visibility = if (removePicture && picPath.isNotBlank()) View.VISIBLE else View.GONE
        if (path.isBlank()) imgPicture.imageResource = placeholderResId
        else {
            ImageLoaders.create(this).load(path)
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .resize(picWidth, picHeight, ScaleMode.cover)
                    .scale(picWidth, picHeight)
                    .transform(RoundTransformation(2f.ptToPx))
                    .into(imgPicture)
        }
        return this
    }

    val picturePath: String
        get() = picPath

    fun setPictureSize(width: Int, height: Int): PictureThumbView {
        picWidth = width
        picHeight = height
        // Only the image view is resized here; the current picture is not reloaded at the new size
        // until setPicture runs again.
        imgPicture.setWidth(picWidth)
        imgPicture.setHeight(picHeight)
        postInvalidate()
        return this
    }

    /**
     * A PublishSubject keeps no value, so a subscriber sees only paths set after it subscribes.
     */
    private val subject = PublishSubject.create<String>()

    // Emits the picture path whenever it changes, skipping repeated values
    fun pictureObserve(): Observable<String> = subject.distinctUntilChanged()

}
