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
import com.fenlenor.extensions.constrainHeight
import com.fenlenor.extensions.constrainWidth
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.dp2px
import com.fenlenor.graphics.ImageRequest
import com.fenlenor.graphics.all
import com.fenlenor.graphics.corners
import com.fenlenor.graphics.padding
import com.fenlenor.graphics.shapeDrawable
import com.fenlenor.system.StatusBar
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

class TitleBar {
    private lateinit var rootConstraint: ConstraintLayout
    private lateinit var imgLeft: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var imgRight: ImageView
    private lateinit var txtRight: TextView
    private lateinit var edtSearch: CenterEditText

    /**
     * This property is write-only, and reading it is not supported.
     */
    var titleColor: Int
        get() = AnkoInternals.noGetter()
        set(value) {
            txtTitle.setTextColor(value)
        }

    /**
     * This property is write-only, and reading it is not supported.
     */
    var title: String
        get() = AnkoInternals.noGetter()
        set(value) {
            txtTitle.text = value
        }

    fun createView(__ui__: ViewManager): View = __ui__.constraintLayout {
        rootConstraint = this
        // The constraint set connects views by id, so each constrained view needs one.
        id = View.generateViewId()
        // The top padding includes the status bar height, so the content sits below the status
        // bar.
        topPadding = StatusBar.height + 9.dp
        bottomPadding = 9.dp
        horizontalPadding = 15.dp
        imgLeft = imageView {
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
        edtSearch = ankoView({ CenterEditText(it) }, 0) {
            gravity = Gravity.CENTER
            id = View.generateViewId()
            visibility = View.GONE
            textSize = Constants.TextSize.input
            setSingleLine(true)
            horizontalPadding = 10.dp
        }.lparams(ConstraintSet.MATCH_CONSTRAINT, 30.dp)
        applyConstraintSet {
            imgLeft {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, START to START of PARENT_ID)
            }
            // This end edge is replaced in searchEditText once the visible right-side view is
            // known.
            edtSearch {
                connect(TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of imgLeft margin 17.dp,
                        END to START of txtRight margin 17.dp
                )
            }
            // imgRight and txtRight share the same end slot and overlap if both are visible.
            imgRight {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, END to END of PARENT_ID)
            }
            txtRight {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, END to END of PARENT_ID)
            }
            // The title is centered on the whole bar, whatever the side views are showing.
            txtTitle {
                connect(TOP to TOP of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID, START to START of PARENT_ID, END to END of PARENT_ID)
            }
        }
    }

    fun enableGoBack() {
        // Nothing happens if ActivityTracker has no top activity.
        enableGoBack {
            val activity = ActivityTracker.topActivity
            if (activity.isPresent()) {
                activity.get().finish()
            }
        }
    }

    fun enableGoBack(whenClick: ImageView.() -> Unit) {
        // The back icon is 13x21dp.
        imgLeft(R.drawable.img_button_return_in, 13, 21, whenClick)
    }

    fun imgLeft(resId: Int, width: Int, height: Int, whenClick: ImageView.() -> Unit) {
        imgLeft({ resource(resId) }, width, height, whenClick)
    }

    fun imgLeft(b: ImageRequest.() -> ImageRequest, width: Int, height: Int, whenClick: ImageView.() -> Unit) {
        imgLeft.visibility = View.VISIBLE
        // Sizes are given in dp and converted to px here.
        imgLeft.constrainWidth(width.dp)
        imgLeft.constrainHeight(height.dp)
        val request = b(ImageRequest.with(imgLeft)).size(width.dp, height.dp)
        request.into(imgLeft)
        imgLeft.setOnClickListener { whenClick(imgLeft) }
        val parent = imgLeft.parent as ViewGroup
        // Enlarge the touch area of the left image by 15dp on every side
        parent.post {
            Rect().run {
                imgLeft.getHitRect(this)
                // With a 13x21dp icon, the touch area becomes 43x51dp.
                left -= 15.dp;top -= 15.dp;right += 15.dp;bottom += 15.dp
                // A parent holds a single TouchDelegate, so this replaces any earlier one set on
                // the same parent.
                parent.touchDelegate = TouchDelegate(this, imgLeft)
            }
        }
    }

    fun imgRight(resId: Int, width: Int, height: Int, whenClick: ImageView.() -> Unit): ImageView {
        imgRight.visibility = View.VISIBLE
        imgRight.constrainWidth(width.dp)
        imgRight.constrainHeight(height.dp)
        val request = ImageRequest.with(imgRight).resource(resId).size(width.dp, height.dp)
        request.into(imgRight)
        imgRight.setOnClickListener { whenClick(imgRight) }
        return imgRight
    }

    fun txtRight(str: String, whenClick: TextView.() -> Unit) {
        txtRight.visibility = View.VISIBLE
        txtRight.text = str
        txtRight.setOnClickListener {
            whenClick(txtRight)
        }
    }

    /**
     * This only runs the block on txtRight and leaves its visibility unchanged.
     */
    fun initTxtRight(b: TextView.() -> Unit) {
        txtRight.run(b)
    }

    fun searchEditText(isGlobal: Boolean, b: CenterEditText.() -> Unit) {
        edtSearch.visibility = View.VISIBLE
        if (isGlobal) {
            edtSearch.setHintTextColor(Color.WHITE)
            edtSearch.hint = "搜索车型"
            edtSearch.background = shapeDrawable {
                corners {
                    radius = 100.0f.dp2px
                }
                solidColor = Color.parseColor("#C2C9D1")
            }
            edtSearch.compoundDrawablePadding = 10.dp
            val req = ImageRequest.with(edtSearch).resource(R.drawable.img_search).tint(Color.WHITE).size(16.dp, 16.dp)
            req.intoCompound(edtSearch)
        } else {
            // The non-global style is left-aligned and drops the centered text and icon.
            edtSearch.isCenterTextIcon(false)
            edtSearch.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            edtSearch.setHintTextColor(Constants.Color.gray)
            edtSearch.hint = "请输入车型、价格、颜色"
            edtSearch.background = shapeDrawable {
                corners {
                    radius = 100.0f.dp2px
                }
                solidColor = Color.parseColor("#EFEFEF")
                padding { all(10.dp) }
            }
            edtSearch.compoundDrawablePadding = 10.dp
            val req = ImageRequest.with(edtSearch).resource(R.drawable.img_search).tint(Constants.Color.gray).size(16.dp, 16.dp)
            req.intoCompound(edtSearch)
        }
        // Attach the search box's end edge to whichever right-side view is visible
        rootConstraint.applyConstraintSet {
            edtSearch {
                // The end edge is chosen once, from visibility at call time, so txtRight or
                // imgRight must be set up before this call. Otherwise the box stays attached to
                // imgRight.
                connect(END to START of (if (txtRight.visibility == View.VISIBLE) txtRight else imgRight) margin 17.dp)
            }
        }
        // The caller's block runs last, so it can override any default set above.
        edtSearch.b()
    }
}
