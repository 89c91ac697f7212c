/*
 * Holds the CarProductInfo.deliveryType property reference for use where a property is expected.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo

internal val NormDeliveryTypeRef = CarProductInfo::deliveryType
