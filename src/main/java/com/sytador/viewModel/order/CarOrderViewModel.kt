package com.sytador.viewModel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.store.ResetCarOrderListFilter
import com.sytador.store.store
import java.util.BitSet
import kotlin.properties.Delegates

/**
 * Sealed: only the order list view models of this package can extend it.
 */
sealed class CarOrderViewModel : ViewModel() {
    /**
     * are orders finished?
     */
    var isFinished = false

    /**
     * order list time ranges
     */

    protected val mTimeRanges = MutableLiveData<Map<String, String>>()

    /**
     * order list order status
     */
    protected val mOrderStatus = MutableLiveData<Map<String, String>>()

    /**
     * shown order items
     */
    protected val mOrderItems = MutableLiveData<List<OrderItem>>()

    /**
     * which content will be shown, 0 at start.
     */
    val displayStatus = MutableLiveData<Int>().also { it.setLiveDataValue(0) }

    /**
     * Read-only views of the protected m-prefixed fields, which only subclasses write.
     */
    val timeRanges: LiveData<Map<String, String>> = mTimeRanges
    val orderStatus: LiveData<Map<String, String>> = mOrderStatus
    val selectedTime = MutableLiveData<String>()
    val selectedStatus = MutableLiveData<String>()

    val orderItems: LiveData<List<OrderItem>> = mOrderItems

    /**
     * data bind variable for the refreshing status.
     */
    var isRefreshing by Delegates.toBindObservable(false)

    /**
     * whether the content should scroll to top.
     */
    val isScrollToTop = MutableLiveData<Boolean>()

    /**
     * true once the store marks this side's order list paging finished, i.e. no page is left to
     * load.
     */
    val noMoreData = MutableLiveData<Boolean>()

    private val pagingDisposable = store.observeState()
        .map { state ->
            if (this is BuyCarOrderViewModel) state.buyCarOrder.orderListPaging.isFinished
            else state.sellCarOrder.orderListPaging.isFinished
        }
        .distinctUntilChanged()
        .subscribeBy { noMoreData.setLiveDataValue(it) }


    public override fun onCleared() {
        super.onCleared()
        pagingDisposable.disposeSafely()
        // The order list filter lives in the app-wide store and outlives this view model, so it is
        // reset when the view model is cleared.
        store.dispatch(ResetCarOrderListFilter)
    }

    data class OrderItem(
        val orderID: String,
        val createTime: Long,
        val carProductInfo: CarProductInfo?,
        val statusComment: String?,
        val statusDeadline: Long,
        val buttonCfg: BitSet)
}
