package com.sytador.layout

import androidx.recyclerview.widget.RecyclerView

/**
 * Passing this leaves the RecyclerView exactly as it was.
 */
object CarSimpleListConfigurator : ((RecyclerView) -> Unit) {
    // The list needs no extra setup
    override fun invoke(recyclerView: RecyclerView) {
    }
}
