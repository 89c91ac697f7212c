/*
 * Turns the canton pairs a LogisticsView emits into the second canton's id, waiting for 200 ms of
 * quiet and dropping repeated ids.
 */
package com.sytador.layout

import com.sytador.widget.LogisticsView
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class DropOrderCantonChangeStream : (LogisticsView) -> Observable<Int> {
    companion object{
        /**
         * One stateless mapper is shared by every stream this class builds.
         */
        val cantonIdMapper = DropOrderCantonIdMapper()
    }

    override fun invoke(p0: LogisticsView): Observable<Int> {
        return p0.observe()
            .map(cantonIdMapper)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
    }
}
