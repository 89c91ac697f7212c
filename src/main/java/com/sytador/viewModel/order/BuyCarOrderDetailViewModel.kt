package com.sytador.viewModel.order

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.store.store
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class BuyCarOrderDetailViewModel : OrderDetailViewModel() {
    /**
     * The detail stored under orderID in the buy-car order state; nothing is emitted until the
     * store holds an entry for it. Delivered on the main thread.
     */
    private val orderDetail: Observable<BuyCarOrderDetail> = store.observeState()
            .map(BuyCarOrderFromStateMapper)
            .filter(OrderDetailContainsPredicate(this))
            .map(OrderDetailByIdMapper(this))
            .observeOn(AndroidSchedulers.mainThread())

    // Each Mapper picks one part of the detail and its Setter stores it in the bindable property
    init {
        disposable.addDisposable(orderDetail.subscribeBy(BuyCarOrderDetailStatusSetter(this)))
        disposable.addDisposable(orderDetail.map(SimpleShipmentLogMapper).subscribeBy(SimpleShipmentLogSetter(this)))
        disposable.addDisposable(orderDetail.map(CarProductInfoMapper).subscribeBy(CarProductInfoSetter(this)))
        disposable.addDisposable(orderDetail.map(HasRefitMapper).subscribeBy(HasRefitSetter(this)))
        disposable.addDisposable(orderDetail.map(InvoiceInfoMapper).subscribeBy(InvoiceInfoSetter(this)))
        disposable.addDisposable(orderDetail.map(OrderInfoMapper).subscribeBy(OrderInfoSetter(this)))
        disposable.addDisposable(orderDetail.map(PriceInfoMapper).subscribeBy(PriceInfoSetter(this)))
        disposable.addDisposable(orderDetail.map(AmountTotalMapper).subscribeBy(AmountTotalSetter(this)))
        disposable.addDisposable(orderDetail.map(DepositAmountMapper).subscribeBy(DepositAmountSetter(this)))
        disposable.addDisposable(orderDetail.map(RemarkMapper).subscribeBy(RemarkSetter(this)))
        disposable.addDisposable(orderDetail.map(BottomBtnBitSetMapper).subscribeBy(BottomBtnBitSetSetter(this)))
    }
}
