/*
 * Builds the app's navigation table by registering each path pattern together with the activity or
 * fragment class it leads to. Each pattern is a path, optionally followed by ? and &-separated
 * parameter names, some with a suffix after =. The object keeps no state; every registration goes
 * into RouteRegistry, so these routes are known there once addRuleTable has run. Several paths
 * share one target class, and screens such as PictureShowActivity and SinglePictureActivity read
 * the parameters named here back from their route bundle.
 */
package com.sytador.ui

import com.fenlenor.route.RouteRegistry
import com.fenlenor.route.RoutePattern
import com.sytador.ui.carChoose.BrandFragment
import com.sytador.ui.carChoose.CarChooseActivity
import com.sytador.ui.carChoose.CarModelFragment
import com.sytador.ui.carChoose.CarSeriesFragment
import com.sytador.ui.fragment.CarSourceFragment
import com.sytador.ui.fragment.FinancingFragment
import com.sytador.ui.fragment.LogisticsFragment
import com.sytador.ui.fragment.MyFragment
import com.sytador.ui.my.AboutActivity
import com.sytador.ui.my.ChangeLoginPwdActivity
import com.sytador.ui.my.EditActivity
import com.sytador.ui.my.FavoriteActivity
import com.sytador.ui.my.MyCarSourceActivity
import com.sytador.ui.my.SettingActivity
import com.sytador.ui.my.UserActivity
import com.sytador.ui.my.account.AccountFragment
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.ui.my.account.BankCardChooseFragment
import com.sytador.ui.my.account.BankCardFragment
import com.sytador.ui.my.account.BankCardInfoFragment
import com.sytador.ui.my.account.ChangePayPasswordFragment
import com.sytador.ui.my.account.ResetPayPasswordFragment
import com.sytador.ui.my.contract.ContractDetailsFragment
import com.sytador.ui.my.contract.ContractListFragment
import com.sytador.ui.my.order.CheckCarFragment
import com.sytador.ui.my.order.InquiryOrderDetailActivity
import com.sytador.ui.my.order.MyInquiryOrderActivity
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.ui.my.order.PayFragment
import com.sytador.ui.my.order.ShipmentsOrderActivity
import com.sytador.ui.my.order.buyCar.InvoiceInfoFragment
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.ui.my.order.buyCar.ReceiverFragment
import com.sytador.ui.my.order.buyCar.RejectCarFragment
import com.sytador.ui.my.order.sellCar.CheckCarInfoEditFragment
import com.sytador.ui.my.order.sellCar.CheckCarInfoShowFragment
import com.sytador.ui.my.order.sellCar.CorporateAccountChooseFragment
import com.sytador.ui.my.order.sellCar.PaymentInfoFragment
import com.sytador.ui.my.order.sellCar.ReceiptedFundsInfoFragment
import com.sytador.ui.my.order.sellCar.RejectChangeCarFragment
import com.sytador.ui.publish.AreaChooseFragment
import com.sytador.ui.publish.PublishActivity

object RouteRuleTable{
    /**
     * Each line is an independent addRoute call; targets used without an import, like
     * AddressMgrActivity, live in this com.sytador.ui package.
     */
    fun addRuleTable() {
        // address/choose and address/list both open AddressMgrActivity, and address/edit and
        // address/new both open AddressNewEditActivity, so a change to either class affects both
        // of its paths; only edit declares a parameter, an I-marked id.
        RouteRegistry.addRoute(RoutePattern("address/choose"), AddressMgrActivity::class)
        RouteRegistry.addRoute(RoutePattern("address/list"), AddressMgrActivity::class)
        RouteRegistry.addRoute(RoutePattern("address/edit?id=I"), AddressNewEditActivity::class)
        RouteRegistry.addRoute(RoutePattern("address/new"), AddressNewEditActivity::class)
        // The car chooser carries names forward: brand takes type and publish, series adds brandID
        // and brandName, and model takes seriesID, seriesName, brandName and type, so a model
        // screen reached from brand X gets brandName X along with the series.
        RouteRegistry.addRoute(RoutePattern("car/brand?type&publish=Z"), BrandFragment::class)
        // The choose/ paths send brand and series selection to CarChooseActivity instead of to the
        // bare fragments registered around them.
        RouteRegistry.addRoute(RoutePattern("car/choose/brand?type&publish=Z"), CarChooseActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/choose/series?brandID=I&brandName"), CarChooseActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/model?seriesID=I&seriesName&brandName&type"), CarModelFragment::class)
        RouteRegistry.addRoute(RoutePattern("car/series?brandID=I&brandName&type&publish=Z"), CarSeriesFragment::class)
        // Two detail paths share CarDetailsActivity: car/details/own takes only id, while
        // car/details also declares findCarID and btn with the '-' marked suffixes.
        RouteRegistry.addRoute(RoutePattern("car/details/own?id"), CarDetailsActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/details?id&findCarID=-&btn=-Z"), CarDetailsActivity::class)
        // Five paths open CarListActivity: china, commend and import take no parameters, series
        // takes title and an I-marked seriesId, and the search list takes searchValue.
        RouteRegistry.addRoute(RoutePattern("car/list/china"), CarListActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/list/commend"), CarListActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/list/import"), CarListActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/list/series?title&seriesId=I"), CarListActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/search/list?searchValue"), CarListActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/search"), CarSearchActivity::class)
        RouteRegistry.addRoute(RoutePattern("cityChoose"), CityChooseActivity::class)
        RouteRegistry.addRoute(RoutePattern("fragmentContainer?fragment"), DefaultFragmentRouterActivity::class)
        // The drop order flow spans DropOrderActivity, DropOrderFragment and
        // DropOrderSuccessFragment; parameter names differ in case between these lines (carID
        // versus carId), and Bundle keys are case-sensitive, so callers must use each exact
        // spelling.
        RouteRegistry.addRoute(RoutePattern("car/dropOrder?id&findCarID=-"), DropOrderActivity::class)
        RouteRegistry.addRoute(RoutePattern("car/dropOrder/fragment?carID&findCarOrderID=-"), DropOrderFragment::class)
        RouteRegistry.addRoute(RoutePattern("car/dropOrder/success?carId&orderId"), DropOrderSuccessFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/loginPassword/forget"), ForgetPwdActivity::class)
        // The four homePage/ sub-paths map to classes imported from com.sytador.ui.fragment,
        // separate from homePage itself, which opens MainActivity.
        RouteRegistry.addRoute(RoutePattern("homePage/carModel"), CarSourceFragment::class)
        RouteRegistry.addRoute(RoutePattern("homePage/financing"), FinancingFragment::class)
        RouteRegistry.addRoute(RoutePattern("homePage/logistics"), LogisticsFragment::class)
        RouteRegistry.addRoute(RoutePattern("homePage/my"), MyFragment::class)
        RouteRegistry.addRoute(RoutePattern("guide"), GuideActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/login"), LoginActivity::class)
        RouteRegistry.addRoute(RoutePattern("logistics/query?fromCityID=I&toCityID=I"), LogisticsFindActivity::class)
        RouteRegistry.addRoute(RoutePattern("homePage"), MainActivity::class)
        RouteRegistry.addRoute(RoutePattern("message"), MessageActivity::class)
        RouteRegistry.addRoute(RoutePattern("about"), AboutActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/account"), AccountFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/account/bankCard/add"), BankCardAddFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/account/bankCard/choose"), BankCardChooseFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/account/bankCard/list"), BankCardFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/account/bankCard/info?id"), BankCardInfoFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/changePayPassword"), ChangePayPasswordFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/resetPayPassword"), ResetPayPasswordFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/loginPassword/change"), ChangeLoginPwdActivity::class)
        // Contract details declares a Z-marked buyCar and two '-' marked ids, orderID and
        // contractID; the list route takes no parameters.
        RouteRegistry.addRoute(RoutePattern("user/contract/details?buyCar=Z&orderID=-&contractID=-"), ContractDetailsFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/contract/list"), ContractListFragment::class)
        // feedback and user/info/edit both open EditActivity and neither declares parameters, so
        // the two patterns differ only in their path.
        RouteRegistry.addRoute(RoutePattern("feedback"), EditActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/info/edit"), EditActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/favorite"), FavoriteActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/carSource"), MyCarSourceActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/order/invoiceInfo?orderID"), InvoiceInfoFragment::class)
        // Written with its full name because another LogisticsFragment is imported from
        // com.sytador.ui.fragment. The short name would resolve to that one.
        RouteRegistry.addRoute(RoutePattern("user/order/logistics?orderID"), com.sytador.ui.my.order.buyCar.LogisticsFragment::class)
        // The buyCar and sellCar lists both open OrderListFragment with no parameters.
        RouteRegistry.addRoute(RoutePattern("user/order/buyCar"), OrderListFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/sellCar"), OrderListFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/receiver?orderID"), ReceiverFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/reject?receipt=Z&orderID&checkID=-I"), RejectCarFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/checkCar?buyCar=Z&orderID"), CheckCarFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/inquiry/detail?id"), InquiryOrderDetailActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/order/inquiry"), MyInquiryOrderActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/order/details?buyCar=Z&orderID"), OrderDetailFragment::class)
        // Deposit, first fund and last fund payments all open PayFragment with the same orderID
        // parameter, so only the path differs between them.
        RouteRegistry.addRoute(RoutePattern("user/pay/deposit?orderID"), PayFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/pay/firstFund?orderID"), PayFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/pay/lastFund?orderID"), PayFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/checkCar/edit?orderID"), CheckCarInfoEditFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/checkCar/show?orderID"), CheckCarInfoShowFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/account/corporate/choose"), CorporateAccountChooseFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/paymentInfo?orderID"), PaymentInfoFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/receiptedFundsInfo?orderID"), ReceiptedFundsInfoFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/changeCar?orderID"), RejectChangeCarFragment::class)
        RouteRegistry.addRoute(RoutePattern("user/order/shipments"), ShipmentsOrderActivity::class)
        RouteRegistry.addRoute(RoutePattern("setting"), SettingActivity::class)
        RouteRegistry.addRoute(RoutePattern("user/info"), UserActivity::class)
        // PictureShowActivity reads these back: title with getString, curIndex with getInt and
        // pics with getStringArray; for pics ["Front;img1", "img2"] it builds the pairs (Front,
        // img1) and ("", img2).
        RouteRegistry.addRoute(RoutePattern("picture/show?title&curIndex=I&pics=[LS"), PictureShowActivity::class)
        RouteRegistry.addRoute(RoutePattern("publish/carModel/sellArea?reqId=I"), AreaChooseFragment::class)
        // The fully qualified PublishActivity is the same class as the one imported at the top;
        // carModel and findCar both open it, and only carModel declares edit and id.
        RouteRegistry.addRoute(RoutePattern("publish/carModel?edit=-Z&id=-"), com.sytador.ui.publish.PublishActivity::class)
        RouteRegistry.addRoute(RoutePattern("publish/findCar"), com.sytador.ui.publish.PublishActivity::class)
        // SinglePictureActivity reads title and picUri with getString and throws
        // NullPointerException when either is absent.
        RouteRegistry.addRoute(RoutePattern("picture/single?title&picUri"), SinglePictureActivity::class)
        RouteRegistry.addRoute(RoutePattern("supplierApply"), SupplierApplyActivity::class)
        // webPage takes title and url, and no other pattern in this table opens WebActivity.
        RouteRegistry.addRoute(RoutePattern("webPage?title&url"), WebActivity::class)
    }
}
