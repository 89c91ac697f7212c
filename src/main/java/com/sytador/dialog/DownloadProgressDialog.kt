/*
 * Shows a centred dialog with a title, a 0 to 100 progress bar and a percentage label, built with
 * Anko and displayed through DialogBuilder under a random tag. show builds the view and fills the
 * lateinit progress fields, so it must run before setDownloadSize. Both close and the automatic
 * close at 100% dismiss the dialog by that tag.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.fenlenor.extensions.dp
import com.fenlenor.util.RandomUtils
import com.fenlenor.ui.DialogBuilder
import com.sytador.Constants
import com.sytador.helper.label

import org.jetbrains.anko.horizontalProgressBar
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import kotlin.math.roundToInt

class DownloadProgressDialog(val title: String) {

    //弹框名称，随机字符串
    private val dialogTag = RandomUtils.randomString(25)

    //是否可以取消弹框
    private var cancellable = true

    private lateinit var txtProgress: TextView
    private lateinit var progressBar: ProgressBar

    fun isCancellable(cancellable: Boolean): DownloadProgressDialog {
        this.cancellable = cancellable
        return this
    }

    fun close() {
        DialogBuilder.dismiss(dialogTag)
    }

    /**
     * Posting to the progress bar runs the update on the UI thread. The float multiply avoids
     * integer truncation: 1536 of 2048 gives 75.0, shown as 75%. Because of rounding, 995 of 1000
     * (99.5) already reaches 100 and closes the dialog. A totalSize of zero gives a non-finite
     * value.
     */
    fun setDownloadSize(totalSize: Int, downloadSize: Int) {
        progressBar.post {
            val progress = (downloadSize * 100F / totalSize).roundToInt()
            progressBar.progress = progress
            txtProgress.text = "已下载$progress%"
            if (progress == 100) {
                close()
            }
        }
    }

    private fun createView(ctx: Context): View {
        return with(ctx) {
            verticalLayout {
                padding = dp(15)
                setBackgroundColor(Color.WHITE)
                gravity = Gravity.CENTER_HORIZONTAL
                label {
                    text = title
                    textSize = Constants.TextSize.title()
                    setTextColor(Constants.Color.text())
                }.lparams(width = wrapContent)

                progressBar = horizontalProgressBar {
                    max = 100
                }.lparams(width = matchParent) {
                    margin = dp(5)
                }

                txtProgress = label("已下载0%").lparams(width = wrapContent)
            }
        }
    }

    var isDismiss = false
        private set

    /**
     * The dialog is modal only if isCancellable(false) was called first. Touches outside never
     * cancel it, and isDismiss becomes true once DialogBuilder reports the dismissal.
     */
    fun show(activity: androidx.fragment.app.FragmentActivity) {
        DialogBuilder.create()
            .view(createView(activity))
            .tag(dialogTag)
            .gravity(Gravity.CENTER)
            .widthPercent(0.8f)
            .modal(!cancellable)
            .cancelOnTouchOutside(false).onDismiss {
                isDismiss = true
            }.show()
    }

}
