/*
 * Holds the state of a car publishing form as bindable properties, checks it, and resets the
 * choices that depend on earlier ones. Two subscriptions set up in init watch the car type and the
 * model ID. A new non-blank type clears the appearance, interior, delivery and remark fields and
 * also resets the model. A new non-negative model ID clears only those fields. Setting
 * isAllowClear to false suppresses both resets. checkValue tests the fields in a fixed order and
 * toasts the first one that is missing. The subscriptions are disposed in onCleared.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.helper.showToast
import com.sytador.protobuf.car.ColorInfo
import com.sytador.store.store
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

sealed class PublishViewModel : ViewModel() {

    /**
     * 编辑模式
     */
    var isEdit = false

    /**
     * 车源类型
     */
    var carType by Delegates.toBindObservable("")

    var carModel by Delegates.toBindObservable("")

    /**
     * A negative value means no model is selected; both the model subscription filter and
     * checkValue treat any value below zero as unset.
     */
    var carModelID by Delegates.toBindObservable(-1)

    /**
     * 外观
     */
    var facade by Delegates.toBindObservable("")
    /**
     * Not bindable, so assigning it notifies no observer; checkValue tests this field rather than
     * the facade text.
     */
    var outerColor: ColorInfo? = null

    /**
     * 内饰
     */
    var interior by Delegates.toBindObservable("")
    var innerColor: ColorInfo? = null

    /**
     * 交车时间
     */
    var deliveryTime by Delegates.toBindObservable("")

    /**
     * 备注
     */
    var remarks by Delegates.toBindObservable("")

    /**
     * 是否允许在车源类型或车型变化时清空已选的选项
     */
    var isAllowClear = true

    var id = ""

    protected val disposable = CompositeDisposable()

    init {
        // 车源类型发生变化时，清空车型及资料
        disposable.addDisposable(this::carType.asLiveData()
                .filter { it.isNotBlank() }
                .distinctUntilChanged()
                .subscribeBy {
                    if (isAllowClear) {
                        clear()
                        // Resetting carModelID to -1 is dropped by the model subscription's
                        // filter, so a type change runs clear only once and not twice.
                        carModel = ""
                        carModelID = -1
                    }
                })

        // 车型发生变化时，清空资料
        disposable.addDisposable(this::carModelID.asLiveData()
                .filter { it >= 0 }
                .distinctUntilChanged()
                .subscribeBy {
                    if (isAllowClear) {
                        clear()
                    }
                })
    }

    public override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }

    /**
     * Returns false and toasts s when the condition holds, so the lambda describes the failing
     * case; for example, check("msg") { x.isEmpty() } passes only when x is non-empty.
     */
    protected fun check(s: String, condition: () -> Boolean): Boolean {
        return if (condition()) {
            showToast(s)
            false
        } else {
            true
        }
    }

    /**
     * Open for subclasses. The first failing rule toasts its message and returns false, and later
     * rules are not reached.
     */
    open fun checkValue(): Boolean {
        return when {
            carType.isEmpty() -> {
                showToast("请选择车源类型")
                false
            }
            carModelID < 0 -> {
                showToast("请选择车源信息")
                false
            }
            outerColor == null -> {
                showToast("请选择外观")
                false
            }
            innerColor == null -> {
                showToast("请选择内饰")
                false
            }
            deliveryTime.isEmpty() -> {
                showToast("请选择货期")
                false
            }
            else -> true
        }
    }

    protected open fun clear() {
        facade = ""
        outerColor = null
        interior = ""
        innerColor = null
        // The delivery time is reset to the first delivery option in the store instead of being
        // blanked, and it is empty only when that list is empty.
        deliveryTime = store.state.carBaseSupport.delivery.firstOrNull() ?: ""
        remarks = ""
    }
}
