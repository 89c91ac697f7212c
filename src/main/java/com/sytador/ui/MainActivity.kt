/*
 * Hosts the main tabbed screen and wires it to the shared store and a MainViewModel. onCreate
 * closes every other tracked activity, builds MainUI from the view model and selects the first
 * tab. onResume waits for an idle moment, then loads user info if the store still holds the empty
 * placeholder, and runs an upgrade check when AppUpgrade.blockNotice is set. Tab clicks come
 * through onTextTabClick. An image tab opens a bottom dialog with two publishing choices. A text
 * tab writes its label into the view model's selectedTab LiveData.
 */
package com.sytador.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.dipToPx
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.ProcessInfo
import com.sytador.AppUpgrade
import com.sytador.Configuration
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.CarModelButtonConfig
import com.sytador.dialog.FindCarButtonConfig
import com.sytador.dialog.EmptyHolder
import com.sytador.helper.CommonHelper
import com.sytador.layout.MainUI
import com.sytador.model.local.SP
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.store.NetworkAction
import com.sytador.viewModel.MainViewModel
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.setContentView
import com.sytador.store.store

class MainActivity : AppCompatActivity() {
    /**
     * Built lazily on first access, which happens in onCreate when MainUI is built;
     * ViewModelProviders ties the instance to this activity.
     */
    private val mainVM by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    fun loadUserInfo() {
        // The request result arrives asynchronously in the store, so the head picture is read by
        // observing state rather than from this call.
        store.dispatch(NetworkAction.RequestAction("cooperation.user.info", null, UserInfo.ADAPTER, false))
        store.observeState().map { state ->
            val accountName = state.userInfo.accountName ?: ""
            var headPic = state.userInfo.headIcon ?: ""
            // Example: the server sends no icon, the account is "a" and the stored loginUserName
            // is "b", so the cached picture belongs to someone else and "" is saved instead; if
            // the account is empty or matches, the cached loginHeadPic is kept.
            if (headPic.isEmpty()) {
                // 头像为空时,仅在账号为空或与上次登录账号一致时沿用本地缓存的头像
                if (accountName.isNotEmpty() && SP.getString("loginUserName") != accountName) {
                    headPic = ""
                } else {
                    headPic = SP.getString("loginHeadPic")
                }
            }
            headPic
        }.distinctUntilChanged().takeUntilLifecycle(this).subscribeBy { headPic ->
            SP.putString("loginHeadPic", headPic)
        }
    }

    /**
     * Zero means no pending first press, so the first press always only shows the toast.
     */
    private var lastBackTime: Long = 0
    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and records 10000; a press at 11500 ms (gap
        // 1500) exits; a press at 12500 ms instead would show the toast again.
        if (nowTime - lastBackTime > 2000L) {
            CommonHelper.showToast("再点一次退出程序")
            lastBackTime = nowTime
        } else {
            lastBackTime = 0
            // Tracked activities are finished before the process is killed.
            ActivityTracker.finishAll()
            // 强制关闭程序
            Process.killProcess(ProcessInfo.getPid2())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this as the only tracked activity, so back-press exit and finishAll start from
        // here.
        ActivityTracker.finishOthers(this)
        MainUI(mainVM).setContentView(this)
        // Runs after the content view exists, so the UI observing selectedTab starts on
        // tabItems[0].
        setSelectedTabIndex(0)
    }

    override fun onResume() {
        super.onResume()
        Configuration.runWhenIdle(this) {
            // Equality with the empty placeholder means user info has not been fetched yet, which
            // keeps repeated resumes from issuing the request again.
            if (store.state.userInfo == Constants.Empty.userInfo) {
                loadUserInfo()
            }
            if (AppUpgrade.blockNotice) {
                // 主页每次显示都尝试请求更新
                AppUpgrade.checkUpgrade(this@MainActivity, false)
            }
        }
    }

    // 首页,底部tab点击
    fun onTextTabClick(tab: View) {
        if (tab is ImageView) {
            // 弹出发布选择框
            EmptyHolder()
            // Created before the content so that the close button's click listener can dismiss it.
            val dialog = ModalDialogManager.newFragment()
            val content = AnkoContext.create(this, this).constraintLayout {
                background = createColorDrawable(Color.WHITE)
                val label1 = CommonHelper.textView(this, "发布车源") {
                    gravity = Gravity.CENTER
                    CarModelButtonConfig(this@MainActivity)(this)
                }
                val label2 = CommonHelper.textView(this, "发布寻车") {
                    gravity = Gravity.CENTER
                    FindCarButtonConfig(this@MainActivity)(this)
                }
                val closeView = imageView {
                    // A generated id is needed for the constraint set below to place this view.
                    id = View.generateViewId()
                    setOnClickListener {
                        dialog.dismiss()
                    }
                    setImageResource(R.drawable.ic_ionicons_svg_md_close)
                }.lparams(12.dipToPx, 12.dipToPx)
                // Pins the close icon to the top-end corner and chains the two labels side by side
                // along the bottom edge.
                applyConstraintSet {
                    closeView {
                        connect(TOP to TOP of PARENT_ID, END to END of PARENT_ID)
                    }
                    label1 {
                        connect(START to START of PARENT_ID, END to START of label2, BOTTOM to BOTTOM of PARENT_ID)
                    }
                    label2 {
                        connect(START to END of label1, END to END of PARENT_ID, BOTTOM to BOTTOM of PARENT_ID)
                    }
                }
            }
            dialog.setCustomView(content).apply {
                // The dialog is 304 dp tall, fills the width and sits at the bottom of the screen.
                height = 304.dipToPx
            }.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.BOTTOM)
                .show(supportFragmentManager)
        } else if (tab is TextView) {
            val selectedText = tab.text.toString()
            // Re-tapping the current tab writes nothing, so observers are not re-triggered.
            if (selectedText != mainVM.selectedTab.value) {
                CommonHelper.setLiveDataValue(mainVM.selectedTab, selectedText)
            }
        }
    }

    fun setSelectedTabIndex(index: Int) {
        // index must be a valid position in tabItems.
        CommonHelper.setLiveDataValue(mainVM.selectedTab, mainVM.tabItems[index].title)
    }
}
