package com.sytador.viewModel.order

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.store.store
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SellCarOrderDetailViewModel : OrderDetailViewModel() {
    /**
     * The detail stored under orderID in the sell-car order state; nothing is emitted until the
     * store holds an entry for it. Delivered on the main thread.
     */
    private val orderDetail: Observable<SellCarOrderDetail> = store.observeState()
            .map(StateOrderDetailsSelector)
            .filter(OrderIdPredicate(this))
            .map(OrderDetailSelector(this))
            .observeOn(AndroidSchedulers.mainThread())

    // Each Mapper picks one part of the detail and its Updater stores it in the bindable property
    init {
        disposable.addDisposable(orderDetail.subscribeBy(DetailUpdater(this)))
        disposable.addDisposable(orderDetail.map(CarProductMapper).subscribeBy(CarProductInfoUpdater(this)))
        disposable.addDisposable(orderDetail.map(SellCarInvoiceInfoMapper).subscribeBy(InvoiceInfoUpdater(this)))
        disposable.addDisposable(orderDetail.map(SellCarOrderInfoMapper).subscribeBy(OrderInfoUpdater(this)))
        disposable.addDisposable(orderDetail.map(SellCarPriceInfoMapper).subscribeBy(PriceInfoUpdater(this)))
        disposable.addDisposable(orderDetail.map(CommentMapper).subscribeBy(RemarkUpdater(this)))
        disposable.addDisposable(orderDetail.map(BottomButtonBits).subscribeBy(BottomButtonBitSetUpdater(this)))
    }
}
