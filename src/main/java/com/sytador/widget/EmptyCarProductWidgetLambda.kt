/*
 * Provides a no-op customisation block: the private object fits the _ConstraintLayout receiver
 * type, and carProductWidget exposes it as an extension lambda, so callers get the card view
 * exactly as it was built.
 */
package com.sytador.widget

private object EmptyCarProductWidgetLambda : Function1<org.jetbrains.anko.constraint.layout._ConstraintLayout, Unit> {
    /**
     * Invoking this leaves the given view unchanged, because the apply block is empty.
     */
    override fun invoke(view: org.jetbrains.anko.constraint.layout._ConstraintLayout) {
    	view.apply {
        }
    }
}

/**
 * The block CarSimpleListUI hands to carProductView; it leaves the view as built.
 */
val carProductWidget: org.jetbrains.anko.constraint.layout._ConstraintLayout.() -> Unit = EmptyCarProductWidgetLambda
