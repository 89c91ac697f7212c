/*
 * Holds the state of a car detail screen: the car's id, name, status, prices, short description,
 * detail map and favorite flag, each delegated through toBindObservable with an empty or zero
 * start value. It also keeps plain flags for the bottom button, favoriting and own-car views. A
 * banner whose click opens a picture viewer at the clicked image, and a fixed list of promise
 * icons with labels, complete the screen state.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.route.PictureShowRoute
import com.fenlenor.route.PictureShowRequest
import com.sytador.R
import com.sytador.protobuf.car.CarProductInfo
import kotlin.properties.Delegates
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`

class CarDetailViewModel : ViewModel() {

    val banner = BannerViewModel().apply {
        // 点击轮播图时以大图浏览全部图片，定位到所点的那张
        onItemClick = { advert ->
            items.value?.apply {
                // Null image urls are dropped first, so the index found below counts within this
                // filtered array; with urls [a, null, b] and b clicked, the array is [a, b] and
                // the index is 1, or -1 when the clicked url is absent.
                val list = mapNotNull { it.imageUrl }.toTypedArray()
                val index = list.indexOfFirst { it == advert.imageUrl }
                PictureShowRequest.launch(PictureShowRoute.buildRequest(this@CarDetailViewModel.name, index, list))
            }
        }
    }

    var id by Delegates.toBindObservable("")

    var findCarOrderID: String = ""

    var name by Delegates.toBindObservable("")

    var status by Delegates.toBindObservable(`CarProductInfo$CarProductStatus`.Normal)

    var price by Delegates.toBindObservable(0L)

    var guidePrice by Delegates.toBindObservable(0L)

    var desSimple by Delegates.toBindObservable("")

    var details by Delegates.toBindObservable(emptyMap<String, String>())

    var isShowBottomBtn = true

    var allowFavorite = true

    var isMyCarDetail = false

    var favorite by Delegates.toBindObservable(false)

    /**
     * Each pair is a drawable resource id and the label shown beside it, in display order.
     */
    val introduction = listOf(R.drawable.ic_product_detail_synthesize1 to "100%真实车源"
            , R.drawable.ic_product_detail_synthesize2 to "全国提供物流服务"
            , R.drawable.ic_product_detail_synthesize3 to "平台保证资金安全"
            , R.drawable.ic_product_detail_synthesize4 to "订单融资减轻资金压力")

}
