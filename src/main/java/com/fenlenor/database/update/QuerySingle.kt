package com.fenlenor.database.update

import a.a.w
import a.a.y
import com.fenlenor.database.SqlDatabase

internal class QuerySingle<T> (val this0: SelectQuery<*>, val consume: (SqlDatabase) -> T) : y<T> {

    /**
     * Each subscription runs execute again, so nothing is cached between subscribers.
     */
    override fun subscribe(emitter: w<T>) {
        emitter.a(this0.execute(consume))
    }
}
