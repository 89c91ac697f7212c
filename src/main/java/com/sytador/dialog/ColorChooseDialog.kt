/*
 * Builds a bottom dialog that lets the user pick a car color, either from chips loaded for one car
 * model or by typing a custom name. Callers set it up through chained setters and then call show,
 * which requests the model detail through the store, builds the view and subscribes to store
 * state. When the model for carModelID appears in state, the supplied extractor turns it into a
 * color list. That list is written to colorInfoList, and the FlexboxLayout binding rebuilds the
 * chips from it. Picking a chip or submitting text calls whenClick and dismisses dialogs, and
 * dismissal disposes the state subscription.
 */
package com.sytador.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureOvalPadding
import com.fenlenor.image.configureSolid
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.bindEnterAction
import com.sytador.helper.defaultTextView
import com.sytador.helper.dp
import com.sytador.helper.editText
import com.sytador.helper.flexboxLayout
import com.sytador.helper.showToast
import com.sytador.helper.update
import com.sytador.protobuf.car.ColorInfo
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.common.`SingleInt$Builder`
import com.sytador.store.CarModelInfo
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.widget.divider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

/**
 * Set the title and the extractor before show. The view reads title once when it is built, and the
 * subscription calls the extractor for every matching state.
 */
class ColorChooseDialog(private val activity: FragmentActivity) {
    private var title = ""
    /**
     * -1 is the unset value, but it is still sent in the request and used as the map key. The chip
     * list stays empty unless state holds a model under that key.
     */
    private var carModelID = -1
    /**
     * The default throws, so calling show without colorInfoList fails as soon as a matching model
     * reaches the map step.
     */
    private var getColorInfoList : (CarModelInfo) -> List<ColorInfo> = {
        throw IllegalAccessException("未指定颜色获取器")
    }
    /**
     * The subscription writes this value and the chip container binding reads it.
     */
    private var colorInfoList = MutableLiveData<List<ColorInfo>>()
    fun title(title: String): ColorChooseDialog {
        this.title = title
        return this
    }

    fun carModelID(id: Int): ColorChooseDialog {
        carModelID = id
        return this
    }

    fun colorInfoList(getColorInfoList: (CarModelInfo) -> List<ColorInfo>): ColorChooseDialog {
        this.getColorInfoList = getColorInfoList
        return this
    }

    /**
     * whenClick receives either a loaded ColorInfo or one built from typed text with an empty
     * list.
     */
    fun show(whenClick: (ColorInfo) -> Unit) {
        KeyboardUtils.hideKeyboard(activity)
        // The request and subscription start before the dialog is shown. The returned disposable
        // is held only by the dismiss listener, which ends the subscription when the dialog
        // closes.
        val disposable = loadCarModeInfo()
        ModalDialogManager.newFragment()
                .setCustomView(createDialogView(whenClick))
                .setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOnDismissListener { disposable.disposeSafely() }
                .show(activity.supportFragmentManager)
    }

    // 弹出层
    private fun createDialogView(whenClick: (ColorInfo) -> Unit): View = with(AnkoContext.create(activity, activity)) {
        verticalLayout {
            // 背景
            backgroundColor = Color.WHITE
            // 标题
            relativeLayout {
                // 父容器内边距
                padding = 10.dp
                // ImageView用于返回功能
                imageView {
                    // 点击关闭弹窗
                    setOnClickListener { ModalDialogManager.dismissAll() }
                    // 设置返回图标
                    imageResource = R.mipmap.ic_arrow_back
                }.lparams {
                    // 设置垂直居中
                    centerVertically()
                    // 设置左边
                    alignParentStart()
                }
                // 中部标题
                defaultTextView(title) {
                }.lparams {
                    // title is read here once, so calling title after show does not change the
                    // open dialog.
                    centerInParent()
                }
                // 组件的宽度、高度
            }.lparams(matchParent)
            // 隐藏的分割线
            divider(false).visibility = View.GONE
            // 自定义的编辑框
            editText {
                // The custom input starts hidden, so only chips are offered unless its visibility
                // is changed.
                visibility = View.GONE
                hint = "自定义颜色"
                background = null
                // The DONE action makes the keyboard's enter key fire bindEnterAction.
                imeOptions = EditorInfo.IME_ACTION_DONE
                bindEnterAction { text ->
                    if (text.isBlank())
                        showToast("请输入自定义颜色")
                    else {
                        whenClick(ColorInfo(text, emptyList()))
                        ModalDialogManager.dismissAll()
                    }

                }
            }
            // This divider stays visible and separates the header from the chip area.
            divider(false)
            flexboxLayout {
                padding = 10.dp
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                ViewModelBinding(this, colorInfoList.javaClass, colorInfoList).configureLiveData {
                    it.value {
                        // Each new list clears the container first, so chips are replaced rather
                        // than appended, and an empty list leaves the area blank.
                        it.setSetter { flex: FlexboxLayout, list: List<ColorInfo> ->
                            flex.removeAllViews()
                            list.forEach { info ->
                                // 通过颜色数据创建一个TextView用于显示
                                val tv = createColorView(this@flexboxLayout, info)
                                // 点击后回调所选颜色并关闭弹窗
                                tv.setOnClickListener {
                                    // The callback runs before dismissal, so the chosen info is
                                    // delivered before the dialog closes.
                                    whenClick(info)
                                    ModalDialogManager.dismissAll()
                                }
                            }
                        }
                    }
                }
            }.lparams(matchParent)
        }
    }

    private fun createColorView(flex: FlexboxLayout, info: ColorInfo) =
            flex.defaultTextView(info.colorName) {
                // 代表控制每个TextView的边距
                layoutParams = FlexboxLayout.LayoutParams(wrapContent, wrapContent).apply {
                    // 上下间距5dp
                    verticalMargin = 5.dp
                    // 左右边距10dp
                    horizontalMargin = 10.dp
                }
                // White fill with a 1dp line-colored border. The 30dp corner radius rounds the
                // chip ends, and padding is 15dp sideways and 5dp vertically.
                background = createGradientDrawable {
                    // 内部填充白色
                    solidColor = Color.WHITE
                    // 边框
                    configureOvalBorder(this) {
                        color = Constants.Color.lineColor()
                        width = 1.dp
                    }
                    configureSolid(this) { radius = 30.dp.toFloat() }
                    configureOvalPadding(this) {
                        horizontal = 15.dp
                        vertical = 5.dp
                    }
                }
            }

    /**
     * Dispatches a model-detail request keyed by carModelID, then returns a subscription that
     * waits for that model to appear in store state.
     */
    private fun loadCarModeInfo(): Disposable {
        `SingleInt$Builder`()
                .value(carModelID)
                .build()
                .also {
                    // The SingleInt payload carries only the model id.
                    store.dispatch(NetworkAction.RequestAction(
                            "car.model.detail",
                            it,
                            com.sytador.protobuf.car.CarModelInfo.ADAPTER,
                            false
                    ))
                }
        // Filter and map read the same state object, so the !! lookup runs only on an entry the
        // filter found non-null. Every later emission that still contains the model is mapped
        // again, refreshing the chips until dispose.
        return store.observeState()
                // 获取车型
                .filter { it.carModels.modelMap[carModelID] != null }
                .map { it.carModels.modelMap[carModelID]!! }
                // 获取车型颜色信息
                .map { getColorInfoList(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Moving to the main thread first matters because this update feeds the
                    // binding that removes and adds views.
                    colorInfoList.update(it)
                }
    }
}
