/*
 * Holds the state of a car rejection form as bindable properties: the reason options, the selected
 * option, the cause text and the picture paths. init watches the key set of the option map.
 * Whenever that set changes and no longer contains selectedOption, the first key is selected
 * instead, or an empty string if the map is empty. The subscription is disposed in onCleared.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

class RejectCarViewModel : ViewModel() {

    /**
     * 拒绝原因选项
     */
    var rejectOptions by Delegates.toBindObservable(emptyMap<String, String>())

    /**
     * 当前选中的拒绝原因选项
     */
    var selectedOption by Delegates.toBindObservable("")

    /**
     * 拒绝原因
     */
    var cause by Delegates.toBindObservable("")

    /**
     * 图片路径
     */
    var picPaths by Delegates.toBindObservable(emptyList<String>())

    var orderID = ""

    var isReceipt = false

    var checkID = -1

    private val disposable = CompositeDisposable()

    init {
        // 选项变化后，若当前选中项已不存在，则改选第一项
        disposable.addDisposable(this::rejectOptions.asLiveData()
                .map { groups ->
                    groups.keys
                }
                .distinctUntilChanged()
                .subscribeBy { rejectOptions ->
                    if (!rejectOptions.contains(selectedOption)) {
                        // Takes the first key in the map's iteration order; for example, with keys
                        // {"a","b"} and selection "c", the selection becomes "a".
                        selectedOption = rejectOptions.firstOrNull() ?: ""
                    }
                })
    }

    public override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }
}
