/*
 * Maps a CarBrand protobuf message to a TextIconItem with a fixed 30 by 30 dp icon and a click uri
 * from CarChooseSeriesRoute, built from the brand's id and name.
 */
package com.sytador.viewModel

import com.fenlenor.route.CarChooseSeriesRoute
import com.sytador.protobuf.car.CarBrand

object BrandItemFactory  {
    fun fromCarBrand(carBrand: CarBrand): TextIconItem {
        return with(carBrand){
            TextIconItem(
                    id = id,
                    title = name,
                    groupName = group,
                    normalPic = iconUrl,
                    desPicWidth = 30,
                    desPicHeight = 30,
                    uri = CarChooseSeriesRoute.buildRequest(id,name).buildUrl()
            )
        }
    }
}
