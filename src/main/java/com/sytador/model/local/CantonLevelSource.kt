/*
 * Emits a canton's level, adding one when its topmost ancestor has level 1 and mainRegion 1.
 */
package com.sytador.model.local

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import com.fenlenor.database.update.FirstRowMapper

class CantonLevelSource(private val canton: Canton): SingleOnSubscribe<Int>{
    override fun subscribe(e: SingleEmitter<Int>) {
        var c: Canton = canton
        // Walks up one parent per query until pId is 0, so a canton with pId 0 is its own top;
        // e.g. level 3 under a qualifying top emits 4.
        if(canton.pId != 0) {
            // 逐级查找上级行政区, 直到顶级
            do{
                val query = CantonDAO.copy()
                        .where("${CantonScheme.ID} = ?", c.pId)
                query.limit(1)
                c = query.read(FirstRowMapper(query))
            }while (c.pId != 0)
        }
        if(c.level == 1 && c.mainRegion == 1){
            e.onSuccess(canton.level+1)
        }else{
            e.onSuccess(canton.level)
        }
    }
}
