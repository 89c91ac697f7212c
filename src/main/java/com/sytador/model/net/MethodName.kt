/*
 * Holds the fixed method-name strings of a remote API as compile-time constants, grouped by the
 * dotted prefix of each value: cooperation, common, car, order, support, shipment and
 * inquiryOrder. The object has no state and no functions, so its members can be read in any order.
 * Because every member is a const val, each string literal is copied into the code that uses it at
 * compile time.
 */
package com.sytador.model.net

/**
 * A Kotlin object is a single instance, but const members do not need it at runtime, since each
 * use compiles to the literal itself. A value changed here therefore reaches other compiled
 * modules only after they are rebuilt.
 */
object MethodName {
    /**
     * Constant names and their values do not always match word for word, as with findCarCreate
     * below, so search by the string value to find where a given API method is named.
     */
    const val login = "cooperation.user.login"
    const val userInfo = "cooperation.user.info"
    const val verifyCode = "common.send.verifyCode"
    const val changeLoginPassword = "cooperation.user.changePassword"
    const val changeComment = "cooperation.user.changeComment"
    const val supplierApply = "cooperation.doubleRole.apply"
    const val resetPassword = "cooperation.user.resetPassword"
    const val uploadHeadIcon = "cooperation.user.uploadHeadIcon"
    const val refreshAccessToken = "cooperation.user.refreshAccessToken"
    /**
     * The four storage entries share one prefix and differ only in the list, create, modify or
     * delete suffix.
     */
    const val storageList = "cooperation.storage.list"
    const val storageCreate = "cooperation.storage.create"
    const val storageModify = "cooperation.storage.modify"
    const val storageDelete = "cooperation.storage.delete"
    /**
     * The car.brand entries and the car.product and car.model entries after them all sit under the
     * car prefix.
     */
    const val brandList = "car.brand.list"
    const val brandHot = "car.brand.hot"
    const val brandRecommend = "car.brand.recommend"
    const val seriesInBrand = "car.seriesInBrand.list"
    const val modelFilters = "car.product.filtersInBrand.refresh"
    const val modelList = "car.product.inBrand.list"
    const val carProductDetail = "car.product.detail"
    const val carModelDetail = "car.model.detail"
    const val baseSupport = "car.base.support"
    /**
     * favoriteAdd and favoriteDelete use car.user.favoriteLog, but favoriteList reads from
     * car.product.userFavorite, which is a different path.
     */
    const val favoriteAdd = "car.user.favoriteLog.create"
    const val favoriteDelete = "car.user.favoriteLog.remove"
    const val favoriteList = "car.product.userFavorite.list"
    /**
     * Although the name says findCar, the value starts with inquiryOrder, the same prefix as
     * inquiryOrder and inquiryOrderDetail near the end.
     */
    const val findCarCreate = "inquiryOrder.create"
    const val modelInSeries = "car.modelBriefInSeries.list"
    /**
     * The entries from here to buyCarListTabs share the order.buyCarOrder prefix. The sellCarOrder
     * entries that follow mirror several of them, such as pagingList, detail, listTabs,
     * contractSignRequest and deleteMyOrder.
     */
    const val createBuyCarOrder = "order.buyCarOrder.create"
    const val pointToCity = "support.location.pointToCity"
    const val buyCarOrderPageList = "order.buyCarOrder.pagingList"
    const val buyCarOrderDetail = "order.buyCarOrder.detail"
    const val buyCarReceiver = "order.buyCarOrder.receiverInfoSetting"
    const val cancelBuyCarOrder = "order.buyCarOrder.cancel"
    const val buyCarListTabs = "order.buyCarOrder.listTabs"
    /**
     * The names sellCarOrderCheckCarInfo and sellCarOrderCheck both refer to the first check, but
     * their values end in firstCheckSetting and firstCheckFeedbackDetail.
     */
    const val sellCarOrderCheckCarInfo = "order.sellCarOrder.firstCheckSetting"
    const val sellCarOrderAccount = "order.sellCarOrder.lastFundAccountsSetting"
    const val sellCarOrderDetail = "order.sellCarOrder.detail"
    const val sellCarOrderPageList = "order.sellCarOrder.pagingList"
    const val sellCarOrderCheck = "order.sellCarOrder.firstCheckFeedbackDetail"
    const val sellCarOrderRejectChange = "order.sellCarOrder.firstCheckFeedbackSellerRejected"
    const val sellCarOrderLastFundReceiptedConfirm = "order.sellCarOrder.lastFundReceiptedRequest"
    const val sellCarOrderDepositReceipted = "order.sellCarOrder.depositReceipted"
    const val sellCarOrderExist = "order.sellCarOrder.productExists"
    const val sellCarOrderContractSign = "order.sellCarOrder.contractSignRequest"
    const val buyCarOrderContractSign = "order.buyCarOrder.contractSignRequest"
    const val buyCarOrderFirstCheckAgreed = "order.buyCarOrder.firstCheckAgreed"
    const val buyCarOrderFirstCheckRejected = "order.buyCarOrder.firstCheckRejected"
    const val buyCarFirstCheckRejectOptions = "order.buyCarOrder.firstCheckRejectOptions"
    const val buyCarFirstCheckFeedback = "order.buyCarOrder.firstCheckFeedback"
    const val buyCarReceiptCheckAgreed = "order.buyCarOrder.receiptCheckAgreed"
    const val buyCarReceiptCheckRejected = "order.buyCarOrder.receiptCheckRejected"
    const val buyCarReceiptCheckRejectOptions = "order.buyCarOrder.receiptCheckRejectOptions"
    const val buyCarReceiptedConfirmed = "order.buyCarOrder.productReceiptedConfirmed"
    /**
     * getNotifyList here and readNotify at the end of the object both use the cooperation.notify
     * prefix.
     */
    const val getNotifyList = "cooperation.notify.queryNewNotifyList"
    /**
     * The entries from here to changePayPassword share the cooperation.fastPayment prefix. They
     * cover the pay password, personal account binding, certificate types and bank card
     * identification.
     */
    const val setPayPassword = "cooperation.fastPayment.setPassword"
    const val resetPayPassword = "cooperation.fastPayment.resetPassword"
    const val hasPayPassword = "cooperation.fastPayment.hasPassword"
    const val bindAccount = "cooperation.fastPayment.personalAccount.bind"
    const val certificateType = "cooperation.fastPayment.certificateType.list"
    const val bankCardIdentify = "cooperation.fastPayment.bankCardIdentify"
    const val personalAccountList = "cooperation.fastPayment.personalAccount.list"
    const val personalAccountUnbind = "cooperation.fastPayment.personalAccount.unbind"
    const val sendBindVerifyCode = "cooperation.fastPayment.sendBindVerifyCode"
    const val changePayPassword = "cooperation.fastPayment.changePassword"
    /**
     * Contract queries are split by order side. sellCarContract and buyCarContract both end in
     * contractDetailQuery, while contractList uses order.contract.
     */
    const val sellCarContract = "order.sellCarOrder.contractDetailQuery"
    const val buyCarContract = "order.buyCarOrder.contractDetailQuery"
    const val contractList = "order.contract.pagingList"
    const val firstFundPayInfo = "order.buyCarOrder.firstFundsDetailQuery"
    const val depositPayInfo = "order.buyCarOrder.depositPaymentDetailQuery"
    const val lastFundPayInfo = "order.buyCarOrder.lastFundDetailQuery"
    const val sellCarOrderSold = "order.sellCarOrder.productSold"
    const val depositVerifyCode = "order.buyCarOrder.depositPaymentVerifyCode"
    const val depositPay = "order.buyCarOrder.depositPaymentRequest"
    const val earnestMoneyValues = "car.product.earnestMoneyValues"
    const val sendBuyCarOrderContractSignVerifyCode = "order.buyCarOrder.contractSendVerifyCode"
    const val sendSellCarOrderContractSignVerifyCode = "order.sellCarOrder.contractSendVerifyCode"
    const val globalSetting = "support.app.settings"
    /**
     * The import, china, recommend and search entries each come as a pair: a list value and a
     * matching filtersIn…refresh value for the same product view.
     */
    const val importCarList = "car.product.specImport.list"
    const val importFilters = "car.product.filtersInSpecImport.refresh"
    const val chinaCarList = "car.product.specChina.list"
    const val chinaFilters = "car.product.filtersInSpecChina.refresh"
    const val carProductCreate = "car.product.user.create"
    const val carProductUploadFiles = "car.product.user.uploadFiles"
    const val recommendList = "car.product.allRecommend.list"
    const val recommendFilters = "car.product.filtersInRecommend.refresh"
    const val searchList = "car.product.search.list"
    const val searchFilters = "car.product.filtersInSearch.refresh"
    const val corporateAccountList = "cooperation.payment.corporateAccountList"
    const val putDownMyCar = "car.product.user.putDownMyCar"
    const val refreshMyCar = "car.product.user.refresh"
    const val shipmentsOfCarOrder = "order.shipmentOfCarOrder.pagingList"
    const val buyCarOrderCheck = "order.buyCarOrder.firstCheckSettingQuery"
    const val similarByFindOrder = "car.product.similarByFindOrder.list"
    const val publishBaseSupport = "car.product.user.baseSupport"
    const val topRecommend = "car.product.topRecommend.list"
    /**
     * timeSync and verifyCode are the only entries under the common prefix.
     */
    const val timeSync = "common.timeSync"
    const val updateDeviceToken = "support.device.updateDeviceToken"
    /**
     * findShipmentPath and recommendShipmentPath are the only entries under the shipment prefix.
     */
    const val findShipmentPath = "shipment.path.find"
    const val myCarList = "car.product.user.myCarList"
    const val myCarDetail = "car.product.user.myCarDetail"
    const val buyCarShipmentInfo = "order.buyCarOrder.shipmentInfoQuery"
    const val sellCarListTabs = "order.sellCarOrder.listTabs"
    const val buyCarDeleteOrder = "order.buyCarOrder.deleteMyOrder"
    const val sellCarDeleteOrder = "order.sellCarOrder.deleteMyOrder"
    const val feedback = "support.app.feedback"
    const val versionCheck = "support.app.versionCheck"
    const val adverts = "support.app.adverts"
    const val submitInvoiceInfo = "order.buyCarOrder.submitInvoiceInfo"
    const val recommendShipmentPath = "shipment.path.recommend"
    /**
     * The value for inquiryOrder ends in paging, unlike the pagingList suffix that the order
     * entries use.
     */
    const val inquiryOrder = "inquiryOrder.paging"
    const val inquiryOrderDetail = "inquiryOrder.detail"
    const val readNotify = "cooperation.notify.readNotify"
}
