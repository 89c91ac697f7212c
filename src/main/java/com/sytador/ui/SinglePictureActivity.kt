/*
 * Shows one picture at display width under a title bar with back navigation enabled. The title and
 * picUri come from the route bundle, and the layout is built with Anko: a white vertical layout
 * holding the title bar and a scroll view that contains the ImageView.
 */
package com.sytador.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.route.SinglePictureRoute
import com.fenlenor.util.DeviceInfo
import com.sytador.layout.titleBar
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageView
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class SinglePictureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args=SinglePictureRoute.fromBundle(intent.extras?:Bundle.EMPTY)

        verticalLayout {
            backgroundColor = Color.WHITE
            titleBar {
                it.title = args.bundle.getString("title")
                    ?: throw NullPointerException("\u5fc5\u8981\u53c2\u6570 title \u672a\u8d4b\u503c")
                it.enableGoBack()
            }
            // The image is scaled to screen width with wrap_content height, so the ScrollView lets
            // a tall picture scroll instead of being clipped; the overscroll effect and the
            // scrollbar are turned off.
            scrollView {
                overScrollMode = View.OVER_SCROLL_NEVER
                isVerticalScrollBarEnabled = false
                imageView {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE

                    // Inside the imageView block, this is the ImageView itself, and it is passed
                    // both to create and to into.
                    ImageLoaders.create(this)
                        .load(args.bundle.getString("picUri")
                            ?: throw NullPointerException("\u5fc5\u8981\u53c2\u6570 picUri \u672a\u8d4b\u503c"))
                        .resize(DeviceInfo.displayWidth(),-1, ScaleMode.fitWidth)
                        .into(this)
                } .lparams(matchParent, wrapContent)
            }.lparams(matchParent, matchParent)

        }

    }
}
