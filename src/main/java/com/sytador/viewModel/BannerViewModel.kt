/*
 * Holds banner adverts and an auto-scroll flag as LiveData, a 10pt corner radius in pixels, and a
 * click handler.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.extensions.ptToPx
import com.sytador.model.local.Advert

class BannerViewModel {
    val items = MutableLiveData<List<Advert>>()
    var isAutoScroll = MutableLiveData<Boolean>()
    var radius = 10f.ptToPx
    var onItemClick: (advert: Advert) -> Unit = { advert ->
        advert.openLink()
    }
}
