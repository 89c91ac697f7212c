/*
 * Holds the CarProductInfo.specName property reference for use where a property is expected.
 */
package com.sytador.widget

import com.sytador.protobuf.car.CarProductInfo

internal val NormSpecNameRef = CarProductInfo::specName
