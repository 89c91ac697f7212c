/*
 * Builds a status-bar-height title bar in a ConstraintLayout and lets callers fill in its optional
 * parts afterwards. createView must run first, because it assigns every lateinit view that the
 * other methods touch. It creates a left image, a centred title, a right image and a right text
 * that sit in the same place, and a search box. All optional views start GONE. Each configuring
 * method makes its view VISIBLE, sets content and size, and attaches the caller's click or setup
 * block.
 */
package com.sytador.layout

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.dipToPx
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.configureOvalPadding
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.util.StatusBarUtils
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.textView
import com.sytador.widget.CenterEditText
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent

/**
 * Calling any member before createView throws UninitializedPropertyAccessException, since these
 * fields are only assigned there.
 */
class TitleBar {
    private lateinit var rootConstraint: ConstraintLayout
    private lateinit var imgLeft: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var imgRight: ImageView
    private lateinit var txtRight: TextView
    private lateinit var edtSearch: CenterEditText

    /**
     * Write-only: reading it calls AnkoInternals.noGetter() instead of returning a colour.
     */
    var titleColor: Int
        get() = AnkoInternals.noGetter()
        set(value) {
            txtTitle.setTextColor(value)
        }

    /**
     * Write-only like titleColor, so the title can be set but not read back.
     */
    var title: String
        get() = AnkoInternals.noGetter()
        set(value) {
            txtTitle.text = value
        }

    fun createView(__ui__: ViewManager): View = __ui__.constraintLayout {
        rootConstraint = this
        id = View.generateViewId()
        // The status bar height is added so the content starts below the status bar while the
        // background extends under it.
        topPadding = StatusBarUtils.statusBarHeight + 9.dipToPx
        bottomPadding = 9.dipToPx
        horizontalPadding = 15.dipToPx
        imgLeft = imageView {
            // The constraint set below refers to views by id, so views that it positions get a
            // generated id.
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = View.GONE
        }.lparams(wrapContent, wrapContent)
        txtTitle = textView {
            textSize = Constants.TextSize.title
        }.lparams(wrapContent, wrapContent)
        imgRight = imageView {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = View.GONE
        }.lparams(wrapContent, wrapContent)
        txtRight = textView {
            visibility = View.GONE
            textSize = Constants.TextSize.action
        }.lparams(wrapContent, wrapContent)
        // Its width of MATCH_CONSTRAINT (0dp) makes the width come entirely from its start and end
        // constraints, 17dp from the left image and 17dp from the right text.
        edtSearch = ankoView({ CenterEditText(it) }, 0) {
            gravity = Gravity.CENTER
            id = View.generateViewId()
            visibility = View.GONE
            textSize = Constants.TextSize.input
            setSingleLine(true)
            horizontalPadding = 10.dipToPx
        }.lparams(ConstraintSet.MATCH_CONSTRAINT, 30.dipToPx)
        applyConstraintSet {
            imgLeft {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, START to START of PARENT_ID)
            }
            edtSearch {
                connect(TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of imgLeft margin 17.dipToPx,
                        END to START of txtRight margin 17.dipToPx
                )
            }
            // imgRight and txtRight share the same end anchor, so they overlap when both are
            // visible.
            imgRight {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, END to END of PARENT_ID)
            }
            txtRight {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, END to END of PARENT_ID)
            }
            // Constraining both sides of both axes centres the title in the bar, independent of
            // the side views.
            txtTitle {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, START to START of PARENT_ID, END to END of PARENT_ID)
            }
        }
    }

    fun enableGoBack() {
        // The default action finishes whichever activity is on top when the arrow is tapped, and
        // does nothing if there is none.
        enableGoBack {
            val activity = ActivityTracker.getTopActivity()
            if (activity.isDefined()) {
                activity.get().finish()
            }
        }
    }

    fun enableGoBack(whenClick: ImageView.() -> Unit) {
        // The return arrow is shown at 13 by 21 dp.
        imgLeft(R.drawable.img_button_return_in, 13, 21, whenClick)
    }

    fun imgLeft(resId: Int, width: Int, height: Int, whenClick: ImageView.() -> Unit) {
        imgLeft({ resource(resId) }, width, height, whenClick)
    }

    fun imgLeft(b: ImageLoaders.() -> ImageLoaders, width: Int, height: Int, whenClick: ImageView.() -> Unit) {
        imgLeft.visibility = View.VISIBLE
        // Width and height are dp, converted here and again for the loader, so the view bounds and
        // the decoded image have the same pixel size.
        imgLeft.layoutParams.width = width.dipToPx
        imgLeft.layoutParams.height = height.dipToPx
        val request = b(ImageLoaders.create(imgLeft)).scale(width.dipToPx, height.dipToPx)
        request.into(imgLeft)
        imgLeft.setOnClickListener { whenClick(imgLeft) }
        val parent = imgLeft.parent as ViewGroup
        // Enlarge the touch area of the left image by 15dp on every side
        parent.post {
            Rect().run {
                imgLeft.getHitRect(this)
                // Example: at density 3, 15dp is 45px, so a hit rect of (45,80,84,143) grows to
                // (0,35,129,188).
                left -= 15.dipToPx;top -= 15.dipToPx;right += 15.dipToPx;bottom += 15.dipToPx
                parent.touchDelegate = TouchDelegate(this, imgLeft)
            }
        }
    }

    /**
     * Returns the view so the caller can adjust it further. Unlike the left image, its touch area
     * is not enlarged.
     */
    fun imgRight(resId: Int, width: Int, height: Int, whenClick: ImageView.() -> Unit): ImageView {
        imgRight.visibility = View.VISIBLE
        imgRight.layoutParams.width = width.dipToPx
        imgRight.layoutParams.height = height.dipToPx
        val request = ImageLoaders.create(imgRight).resource(resId).scale(width.dipToPx, height.dipToPx)
        request.into(imgRight)
        imgRight.setOnClickListener { whenClick(imgRight) }
        return imgRight
    }

    fun txtRight(str: String, whenClick: TextView.() -> Unit) {
        txtRight.visibility = View.VISIBLE
        txtRight.text = str
        // Each call replaces the previous listener, so only the latest whenClick runs.
        txtRight.setOnClickListener {
            whenClick(txtRight)
        }
    }

    /**
     * Runs the block on the right text without making it visible.
     */
    fun initTxtRight(b: TextView.() -> Unit) {
        txtRight.run(b)
    }

    fun searchEditText(isGlobal: Boolean, b: CenterEditText.() -> Unit) {
        edtSearch.visibility = View.VISIBLE
        // The global style uses a white hint and icon on a grey pill. The other style is
        // left-aligned with a grey hint and icon and extra oval padding.
        if (isGlobal) {
            edtSearch.setHintTextColor(Color.WHITE)
            edtSearch.hint = "搜索车型"
            edtSearch.background = createGradientDrawable {
                configureSolid(this) {
                    // A 100dp radius exceeds half of the 30dp height, so the ends are fully
                    // rounded.
                    radius = 100.dipToPx.toFloat()
                }
                solidColor = Color.parseColor("#C2C9D1")
            }
            edtSearch.compoundDrawablePadding = 10.dipToPx
            val req = ImageLoaders.create(edtSearch).resource(R.drawable.img_search).colorChange(Color.WHITE).scale(16.dipToPx, 16.dipToPx)
            req.into(edtSearch)
        } else {
            edtSearch.isCenterTextIcon(false)
            edtSearch.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            edtSearch.setHintTextColor(Constants.Color.gray)
            edtSearch.hint = "请输入车型、价格、颜色"
            edtSearch.background = createGradientDrawable {
                configureSolid(this) {
                    radius = 100.dipToPx.toFloat()
                }
                solidColor = Color.parseColor("#EFEFEF")
                configureOvalPadding(this) { all(10.dipToPx) }
            }
            edtSearch.compoundDrawablePadding = 10.dipToPx
            val req = ImageLoaders.create(edtSearch).resource(R.drawable.img_search).colorChange(Constants.Color.gray).scale(16.dipToPx, 16.dipToPx)
            req.into(edtSearch)
        }
        // Attach the search box's end edge to whichever right-side view is visible
        rootConstraint.applyConstraintSet {
            edtSearch {
                connect(END to START of (if (txtRight.visibility == View.VISIBLE) txtRight else imgRight) margin 17.dipToPx)
            }
        }
        // The caller's block runs last, so it can override any style set above.
        edtSearch.b()
    }
}
