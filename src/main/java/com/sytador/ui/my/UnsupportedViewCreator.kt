package com.sytador.ui.my

import android.content.Context
import com.sytador.protobuf.car.CarProductInfo
import org.jetbrains.anko.AnkoContext

object UnsupportedViewCreator: (AnkoContext<Context>, Class<CarProductInfo>) -> Nothing {

    /**
     * Return type Nothing means no call returns a view; it always throws.
     */
    override fun invoke(target: AnkoContext<Context>, dataType: Class<CarProductInfo>): Nothing {
        TODO()
    }
}
