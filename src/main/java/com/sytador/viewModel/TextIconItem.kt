package com.sytador.viewModel

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView

import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.dipToPx
import com.fenlenor.image.CompoundDrawableTarget
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ImageViewTarget
import com.fenlenor.image.ScaleMode
import com.fenlenor.image.createBitmapDrawable
import com.fenlenor.image.createColorStateList
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.route.RouteRegistry
import com.fenlenor.util.AppContext
import com.sytador.Constants
import com.sytador.helper.findAncestorLayout
import com.sytador.helper.loadImage
import com.sytador.helper.textTab

import org.jetbrains.anko.imageView

class TextIconItem (
        val id: Int = -1,
        val title: String = "",
        val des: String = "",
        val groupName: String = "",
        val normalPic: String = "",
        val selectedPic: String = "",
        val desPicWidth: Int = 0,
        val desPicHeight: Int = 0,
        val normalTextColor: Int = Constants.Color.defaultTextColor(),
        // -1 means no separate selected color
        val selectedTextColor: Int = -1,
        val uri: String = ""
) {
    constructor(
            id: Int = -1,
            title: String = "",
            des: String = "",
            groupName: String = "",
            normalPic: Int = -1,//资源id
            selectedPic: Int = -1,//资源id
            desPicWidth: Int = 0, desPicHeight: Int = 0,
            normalTextColor: Int = Constants.Color.defaultTextColor(),
            selectedTextColor: Int = -1,
            uri: String = ""

    ) : this(
            id,
            title,
            des,
            groupName,
            "res:///$normalPic",
            if (selectedPic == -1) "" else "res:///$selectedPic",
            desPicWidth,
            desPicHeight,
            normalTextColor,
            selectedTextColor,
            uri)

    /**
     * Icon size in pixels, converted once from the dp values and used for drawable bounds and as
     * the resize target of the image loader.
     */
    val picWidth = desPicWidth.dipToPx
    val picHeight = desPicHeight.dipToPx

    // Loads a "res:///<id>" url as a drawable sized to the icon bounds
    private fun String.getResDrawable(): BitmapDrawable {
        val resources = AppContext.getApplication().resources
        val resId = removePrefix("res:///").toIntOrNull(10) ?: 0
        return createBitmapDrawable(resources, resId) {
            bounds = Rect(0, 0, picWidth, picHeight)
        }
    }

    /**
     * Returns the normal image alone when no selected image is set. Otherwise it returns a state
     * list that shows selectedPic when selected and normalPic by default, with bounds set to the
     * pixel size.
     */
    fun getResDrawable(): Drawable {
        return if (selectedPic.isEmpty()) {
            normalPic.getResDrawable()
        } else {
            createStateListDrawable {
                addSelected(selectedPic.getResDrawable())
                addDefault(normalPic.getResDrawable())
            }.apply {
                bounds = Rect(0, 0, picWidth, picHeight)
            }
        }
    }

    fun createTabView(manager: ViewManager, newTabView: View.() -> Unit
                      = {}): android.view.View {
        // An empty title gives an icon-only ImageView with a newly generated id and no click
        // handling. newTabView runs last in both branches, so callers can override anything set
        // here.
        return if (title.isEmpty()){
            manager.imageView {
                id = android.view.View.generateViewId()
                useDrawable(this)
                newTabView()
            }
        }else {
            manager.textTab(title) {
                gravity = Gravity.CENTER
                // -1 marks "no selected color", so the text keeps one color. Otherwise both colors
                // go into a color state list.
                if (selectedTextColor == -1) {
                    setTextColor(normalTextColor)
                } else {
                    setTextColor(createColorStateList {
                        addSecondary(selectedTextColor)
                        addPrimary(normalTextColor)
                    })
                }
                useDrawable(this)
                if (uri.isNotBlank()) {
                    setOnClickListener {
                        val topActivity = ActivityTracker.getTopActivity()
                        // Routing here starts from the top activity, so a click while no activity
                        // is tracked does nothing.
                        if (topActivity.isDefined()) {
                            RouteRegistry.build(uri).start(topActivity.get())
                        }
                    }
                }
                newTabView()
            }
        }
    }

    /**
     * Opens the route from the application context instead of an activity. A blank uri does
     * nothing.
     */
    fun onClick() {
        if(uri.isNotBlank()){
            RouteRegistry.build(uri).startFromAppContext()
        }
    }

    /**
     * Throws IllegalArgumentException for any view that is neither a TextView nor an ImageView.
     * compoundDrawablePosition is used only for TextView targets.
     */
    fun useDrawable(targetView: android.view.View, compoundDrawablePosition: Int = 1) {
        if (selectedPic.isEmpty()) {
            // Ties the load to the ancestor layout that findAncestorLayout returns, or to the view
            // itself when there is none, and resizes the image to the pixel size with fit.
            ImageLoaders.create(findAncestorLayout(targetView) ?: targetView)
                    .load(normalPic)
                    .resize(picWidth, picHeight, ScaleMode.fit).let{
                        when(targetView){
                            is TextView->
                                it.load(CompoundDrawableTarget(targetView,compoundDrawablePosition))
                            is ImageView->
                                it.into(targetView)
                            else-> throw IllegalArgumentException("view 必须是 TextView 或 ImageView，当前为 ${targetView.javaClass.name}")
                        }
                    }
        } else {
            // With a selected image, the target is built first, and loadImage gets both urls with
            // the dp sizes, not the pixel ones.
            when(targetView){
                is TextView->
                    CompoundDrawableTarget(targetView,compoundDrawablePosition)
                is ImageView->
                    ImageViewTarget(targetView)
                else-> throw IllegalArgumentException("view 必须是 TextView 或 ImageView，当前为 ${targetView.javaClass.name}")
            }.let{ target ->
                loadImage(targetView, selectedPic, normalPic,
                        desPicWidth, desPicHeight, target)
            }
        }
    }
}
