package com.sytador.widget

private object CarProductWidgetLambda3 : Function1<org.jetbrains.anko.b.a.x, Unit> {
    /**
     * Invoking this leaves the given view unchanged, because the apply block is empty.
     */
    override fun invoke(view: org.jetbrains.anko.b.a.x) {
    	view.apply {
        }
    }
}
