/*
 * Keeps a separate Paging for each car-list query type, each starting as a default Paging;
 * MyCarListReducers maps query types onto these fields.
 */
package com.sytador.store

data class MyCarList(
        val allPaging: Paging = Paging(),
        val preparationPaging: Paging = Paging(),
        val onlinePaging: Paging = Paging(),
        val offlinePaging: Paging = Paging(),
        val soldOutPaging: Paging = Paging()
)
