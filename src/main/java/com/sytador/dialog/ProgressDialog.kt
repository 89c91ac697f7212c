/*
 * Shows a blocking loading dialog with a small spinner and a title, and later closes it by a tag
 * that is unique to each instance. Call show() to build the view and hand a dialog fragment to
 * ModalDialogManager, then call close() on the same instance to dismiss only that dialog and leave
 * other managed dialogs open.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.RandomUtils
import com.sytador.helper.createTitleView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.wrapContent

class ProgressDialog {
    /**
     * 加载框创建时生成的唯一tag，用于区分其他对话框,在关闭dialog时根据该值进行查找
     */
    private val dialogTag = RandomUtils.randomString(25)

    //加载提示
    private val title: String

    constructor(title: String) {
        this.title = title
    }

    private fun createView(ctx: Context): View {
        // A LinearLayout is horizontal by default, so the spinner sits at the start side of the
        // title, separated from it by the title's start margin.
        val contentView = ctx.linearLayout {
            backgroundColor = Color.WHITE
            padding = 15.ptToPxInt
            gravity = Gravity.CENTER
            progressBar(android.R.style.Widget_ProgressBar_Small)
            createTitleView(this, title) {}.lparams(wrapContent, wrapContent) {
                marginStart = 10.ptToPxInt
            }
        }
        return contentView
    }

    /**
     * 关闭加载框
     */
    fun close() {
        ModalDialogManager.dismissByTag(dialogTag)
    }

    /**
     * 显示加载框
     */
    fun show(context:FragmentActivity) {
        // Back key and outside taps are disabled, so the dialog stays open until it is dismissed
        // through ModalDialogManager, as close() does.
        val progressDialog = ModalDialogManager.newFragment()
                .setCustomView(createView(context))
                .apply { tag = dialogTag }//必须设置一个唯一tag，dialog关闭时根据该值查找对应对话框并进行操作

                .setGravity(Gravity.CENTER)
                .setWidthRatio(0.8f)
                .setBackKeyCancelable(false)
                .setCanceledOnTouchOutside(false)

        // The fragment is shown in the tracked top activity; when none is defined or it is not a
        // FragmentActivity, show() does nothing.
        val topActivity= ActivityTracker.getTopActivity();
        if(topActivity.isDefined()){
            val activity=topActivity.get();
            if(activity is FragmentActivity){
                val fm=activity.getSupportFragmentManager()
                if (fm != null) {
                    val transaction = fm.beginTransaction()
                    ModalDialogManager.showFragment(progressDialog, transaction, false)
                }
            }
        }
    }
}
