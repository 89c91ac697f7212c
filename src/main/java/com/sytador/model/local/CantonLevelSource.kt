package com.sytador.model.local

import a.a.w
import a.a.y

import com.fenlenor.database.update.FirstRowMapper

class CantonLevelSource(private val canton: Canton): y<Int>{
    override fun subscribe(e: w<Int>) {
        var c: Canton = canton
        // Walks up the pId chain until pId is 0, so c ends as the top ancestor, or the canton
        // itself.
        if(canton.pId != 0) {
            // 逐级查找上级行政区, 直到顶级
            do{
                val query = CantonDAO.helper()
                        .where("${CantonScheme.ID} = ?", c.pId)
                query.limit(1)
                c = query.read(FirstRowMapper(query))
            }while (c.pId != 0)
        }
        // Under a level 1 main region the level is shifted by one. For example, a level 2 canton
        // gives 3.
        if(c.level == 1 && c.mainRegion == 1){
            e.a(canton.level+1)
        }else{
            e.a(canton.level)
        }
    }
}
