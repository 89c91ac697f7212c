/*
 * Shows an onboarding pager of three guide pages with a row of dot indicators, and on the last
 * page a button that opens home or login. onCreate builds the whole layout in code: a pager sized
 * to its tallest page, one state-list dot per adapter page, and a hidden button. A page-change
 * listener keeps the selected dot in step with the current page and swaps the dot row for the
 * button on the final page. The listener reads indicatorLayout and btnHomePage, which are assigned
 * after it is registered, so it relies on page changes only happening once onCreate has finished.
 * Back presses are ignored.
 */
package com.sytador.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenlenor.ActivityTracker
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.route.HomeNavigator
import com.fenlenor.route.LoginRoutes
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.applyButtonStyle
import com.sytador.helper.styledTextView
import com.sytador.model.local.SP
import com.sytador.model.net.UserAuthManager
import org.jetbrains.anko.button
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.ptToSp

class GuideActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate after the page listener that reads them, which is fine only because
     * that listener first runs on a later page change.
     */
    private lateinit var indicatorLayout : LinearLayout
    private lateinit var btnHomePage : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SP.putInt("showGuide", 0)
        ActivityTracker.finishOthers(this)

        this.verticalLayout {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Color.WHITE)
            gravity = Gravity.CENTER_HORIZONTAL
            val pager = customViewPager {
                adapter = GuidePagerAdapter()
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(index: Int) {
                        indicatorLayout.children.forEachIndexed { i, view ->
                            view.isSelected = i == index
                        }
                        // With three pages, index 2 hides the dots and indexes 0 and 1 show them.
                        indicatorLayout.visibility = if (index == adapter!!.count - 1) View.GONE else View.VISIBLE
                        // Derived from the dots' visibility so the button and the dot row are
                        // never shown together.
                        btnHomePage.visibility = if (indicatorLayout.visibility == View.GONE) View.VISIBLE else View.GONE
                    }
                })
            }
            indicatorLayout = linearLayout {
                // Dot count comes from the adapter, so adding a guide item adds a dot without
                // touching this loop.
                for (i in 0 until pager.adapter!!.count) {
                    view {
                        background = createStateListDrawable {
                            addSelected {
                                createGradientDrawable {
                                    solidColor = Constants.Color.theme
                                    configureSolid(this) {
                                        radius = 100f
                                    }
                                }
                            }
                            addDefault {
                                createGradientDrawable {
                                    solidColor = Color.parseColor("#D8D8D8")
                                    configureSolid(this) {
                                        radius = 100f
                                    }
                                }
                            }
                        }
                        // onPageSelected is not called for the initial page, so the first dot must
                        // start selected here.
                        isSelected = i == 0
                    }
                    .lparams(8.ptToPxInt, 8.ptToPxInt) {
                        // Margin only goes between dots, so the row has no leading gap before the
                        // first one.
                        if (i != 0) {
                            leftMargin = 10.ptToPxInt
                        }
                    }
                }
            }
            .lparams(wrapContent, wrapContent) {
                topMargin = 44.ptToPxInt
            }

            // Starts hidden; only the page listener reveals it, on the last page.
            btnHomePage = button("开启星途车服") {
                visibility = View.GONE
                applyButtonStyle(this)
                setOnClickListener {
                    // Login state is checked at click time, not when the screen is built.
                    if (UserAuthManager.isLoggedIn()) {
                        HomeNavigator.openHome(this@GuideActivity)
                    } else {
                        LoginRoutes.openLogin(this@GuideActivity)
                    }
                }
            }
            .lparams(170.ptToPxInt, 40.ptToPxInt) {
                topMargin = 44.ptToPxInt
            }
        }
    }

    /**
     * Empty body swallows the back press, so the guide cannot be left with the back key.
     */
    override fun onBackPressed() {}

    /**
     * Lets CustomViewPager be created inside the Anko DSL and added to the enclosing layout like
     * the built-in views.
     */
    private inline fun ViewManager.customViewPager(init: ViewPager.() -> Unit): CustomViewPager =
        ankoView({ CustomViewPager(it) }, -1, init)

    class CustomViewPager(context: Context) : ViewPager(context) {

        // 以最高的子View高度作为自身高度
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // UNSPECIFIED lets each page report its natural height instead of being clipped to the
            // offered space.
            val childViewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            val childHeightMax = children.map { child ->
                child.measure(widthMeasureSpec, childViewHeightMeasureSpec)
                child.measuredHeight
            }.maxOrNull() ?: 0
            // Forces the pager to the tallest page, e.g. pages of 500px and 620px give 620px; with
            // no pages yet the height is 0.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childHeightMax, MeasureSpec.EXACTLY))
        }
    }

    /**
     * One guide page: drawable resource, headline and description line.
     */
    private data class GuideItem(val picRes : Int, val title : String, val des : String)

    private class GuidePagerAdapter : PagerAdapter() {

        private val guideItems = arrayOf(
            GuideItem(R.drawable.guide1, "靠谱车商", "三重认证，为您甄选优质商家"),
            GuideItem(R.drawable.guide2, "放心买卖", "在线支付定金，星途保您资金安全"),
            GuideItem(R.drawable.guide3, "垫资代采", "授信简，审批快，费率低")
        )

        override fun getCount(): Int = guideItems.size

        /**
         * The page key is the view itself, because instantiateItem returns the page layout.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Anything that is not a View is ignored rather than cast.
            container.removeView(obj as? View ?: return)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = guideItems[position]
            // Building with container.verticalLayout already attaches the page to the pager, so no
            // explicit addView is needed.
            val layout = container.verticalLayout {
                gravity = Gravity.CENTER_HORIZONTAL
                imageView {
                    // The picture is scaled to fit a 260 by 201 pt box before being shown.
                    ImageLoaders.create(this).resource(item.picRes)
                        .resize(260.ptToPxInt, 201.ptToPxInt, ScaleMode.fit)
                        .into(this)
                }.lparams(wrapContent, wrapContent) {
                    topMargin = 179.ptToPxInt
                }
                styledTextView {
                    text = item.title
                    textSize = 24f.ptToSp
                    setTextColor(Color.parseColor("#373737"))
                }.lparams() {
                    topMargin = 44.ptToPxInt
                }
                styledTextView {
                    text = item.des
                    textSize = Constants.TextSize.normal
                    setTextColor(Color.parseColor("#BBC1C5"))
                }.lparams() {
                    topMargin = 16.ptToPxInt
                }
            }
            return layout
        }
    }
}
