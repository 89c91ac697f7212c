/*
 * Backs an RxJava Single that runs consume through the query's execute and emits the value it
 * returns as the single success.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SqlDatabase
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class QuerySingle<T : Any> (val this0: SelectQuery<*>, val consume: (SqlDatabase) -> T) : SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {
        emitter.onSuccess(this0.execute(consume))
    }
}
