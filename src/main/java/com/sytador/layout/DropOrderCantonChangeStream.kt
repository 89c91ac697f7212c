package com.sytador.layout

import com.sytador.widget.LogisticsView
import java.util.concurrent.TimeUnit

class DropOrderCantonChangeStream : (LogisticsView) -> a.a.l<Int> {
    companion object{
        /**
         * One shared mapper serves every stream this class creates.
         */
        val cantonIdMapper = DropOrderCantonIdMapper()
    }

    /**
     * Emits the id of the second canton in each pair the view reports.
     */
    override fun invoke(p0: LogisticsView): a.a.l<Int> {
        return p0.observe()
            .b(cantonIdMapper)
            .a(200L, TimeUnit.MILLISECONDS)
            .a(a.a.e.b.a_2.a())
    }
}
