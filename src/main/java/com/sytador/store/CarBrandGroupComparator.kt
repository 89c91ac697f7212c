/*
 * Orders elements by their CarBrand group value, casting both operands to CarBrand.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarBrand

class CarBrandGroupComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CarBrand).group, (o2 as CarBrand).group)
    }
}
