/*
 * Builds a financing screen entirely in code with Anko layout builders: a title bar over a
 * scrolling column holding an image, a caption, two side-by-side boxes and a call button. After
 * the first layout pass, a one-shot RxJava stream reads both boxes' heights and raises the shorter
 * box to match the taller one. Separately, each visibility change of the fragment is reported to a
 * page-tracking helper under a fixed page key.
 */
package com.sytador.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.nav.VisibilityAwareFragment
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.helper.UMengHelper
import com.sytador.helper.dp
import com.sytador.helper.pt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import com.sytador.helper.label
import com.sytador.helper.styleButton
import com.sytador.helper.valueText
import com.sytador.layout.titleBar
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout
import com.fenlenor.extensions.takeUntilDetach

class FinancingFragment : VisibilityAwareFragment() {

    /**
     * Returns the root vertical layout built with the fragment's context, so onCreateView needs
     * the fragment attached; inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        with(requireContext()) {

            verticalLayout {
                layoutParams =
                        LinearLayout.LayoutParams(matchParent, matchParent)

                // The title bar is added with an empty configuration block.
                titleBar { }
                scrollView {
                    // Hiding the scrollbar and disabling overscroll leaves the white content
                    // scrolling with no edge effects.
                    isVerticalScrollBarEnabled = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    backgroundColor = Color.WHITE

                    verticalLayout {
                        gravity = Gravity.CENTER
                        imageView {
                            // FIT_XY stretches the drawable to exactly 300 by 232 dp, ignoring its
                            // own aspect ratio.
                            scaleType = ImageView.ScaleType.FIT_XY
                            imageResource = 2131165319
                        }.lparams {
                            topMargin = 49.dp
                            width = 300.dp
                            height = 232.dp
                        }

                        label(
                            "\u7533\u8bf7\u4e4b\u540e\uff0c\u5373\u53ef\u4eab\u53d7\u4ee5\u4e0b\u670d\u52a1"
                        ) { }.lparams {
                            topMargin = 33.dp
                        }

                        // Columns take width 0 with weight 1, so after the 15 pt spacer the rest
                        // of the row's width is split evenly between them.
                        linearLayout {
                            val leftLayout = verticalLayout {
                                backgroundColor = Constants.Color.boxBackground
                                padding = 10.pt

                                label("\u5e93\u5b58\u878d\u8d44") { }

                                // The value text is created with an empty block, so this view sets
                                // no content for it.
                                valueText { }.lparams {
                                    topMargin = 6.dp

                                }

                            }.lparams(width = 0) {
                                weight = 1f

                            }

                            space().lparams {
                                width = 15.pt
                            }

                            val rightLayout = verticalLayout {
                                backgroundColor = Constants.Color.boxBackground
                                padding = 10.pt

                                label("\u5c55\u8f66\u878d\u8d44") { }

                                valueText { }.lparams {
                                    topMargin = 6.dp
                                }

                            }.lparams(width = 0) {
                                weight = 1f
                            }

                            // Once both columns are laid out, give them the height of the taller one
                            Observable.combineLatest(arrayOf(leftLayout, rightLayout).map { layout ->
                                layout.preDraws { true }
                                    .map(Function { _: Any -> layout.height })
                                    .filter(Predicate { height: Int -> height > 0 })
                            }, Function { heights: Array<Any> ->
                                heights.fold(0) { max, height -> maxOf(max, height as Int) }
                            })
                                .takeOne()
                                .takeUntilDetach(this)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy { height: Int ->
                                    leftLayout.minimumHeight = height
                                    // The stream applies this only once. A height of 0 means a
                                    // column is not laid out yet, so those readings are filtered
                                    // out, and combineLatest waits until both columns report a
                                    // positive height. takeOne then keeps the first combined
                                    // maximum, and takeUntilDetach drops the subscription if the
                                    // view detaches first. For example, with a left height of 120
                                    // and a right height of 150, the fold gives 150, so both
                                    // minimumHeight values become 150.
                                    rightLayout.minimumHeight = height
                                }
                        }.lparams {
                            topMargin = 20.dp
                            // Side margins are in pt, while vertical spacing in this layout mostly
                            // uses dp.
                            horizontalMargin = 15.pt
                        }

                        button("\u7535\u8bdd\u7533\u8bf7") {
                            styleButton()
                            // The listener gets both the button and the fragment; what a click
                            // does is decided inside that listener class.
                            setOnClickListener(FinancingCustomerServiceClickListener(this, this@FinancingFragment))
                        }.lparams(matchParent) {
                            horizontalMargin = 62.pt
                            topMargin = 30.dp
                        }
                    }
                }.lparams(width = matchParent, height = matchParent)
            }
        }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        // The superclass state is updated before the visibility change is reported.
        super.onVisibilityChanged(visible, isFirstVisible)

        // The visible flag is passed through, so the same page key is reported both when the page
        // is shown and when it is hidden.
        UMengHelper.trackPage("homePage_financing", visible)
    }
}
