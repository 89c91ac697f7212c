package com.sytador.ui.my

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.ptToSp
import com.fenlenor.extensions.toDateString
import com.fenlenor.util.AppInfo
import com.sytador.Constants.TextSize
import com.sytador.R
import com.sytador.helper.defaultTextView
import com.sytador.helper.dpToPx
import com.sytador.layout.titleBar
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // anko's linearLayout on an Activity also sets it as the content view
        linearLayout {
            setBackgroundColor(Color.WHITE)
            gravity = Gravity.CENTER_HORIZONTAL
            titleBar {
                title = "关于我们"
                enableGoBack()
            }
            // The logo is a fixed 81pt square, but its top margin is given in dp.
            imageView(R.drawable.icon_logo_about).lparams(81.ptToPxInt, 81.ptToPxInt) {
                topMargin = dpToPx(121)
            }
            defaultTextView {
                setText(2131558439)
                textSize = 22f.ptToSp
            }.lparams {
                topMargin = 10.ptToPxInt
            }
            defaultTextView {
                // The version is read from AppInfo each time the screen is created.
                text = AppInfo.versionName.toString()
                textSize = TextSize.medium()
            }.lparams {
                topMargin = dpToPx(298)
            }
            defaultTextView {
                // Multi-line mode lets the embedded line break in the footer show as two centred
                // lines.
                setSingleLine(false)
                gravity = Gravity.CENTER_HORIZONTAL
                textSize = TextSize.small()
                setLineSpacing(0f, 1.5f)
                // The year comes from the device clock formatted with the pattern yyyy, so it
                // follows the device date when the screen opens.
                text = "示例软件工作室\nCopyright © ${System.currentTimeMillis().toDateString("yyyy")} Example Labs Inc."
            }.lparams {
                topMargin = dpToPx(33)
            }
        }
    }

}
