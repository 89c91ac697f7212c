package com.sytador.widget

private object CarProductWidgetLambda3 : Function1<org.jetbrains.anko.constraint.layout._ConstraintLayout, Unit> {
    /**
     * Invoking this leaves the given view unchanged, because the apply block is empty.
     */
    override fun invoke(view: org.jetbrains.anko.constraint.layout._ConstraintLayout) {
    	view.apply {
        }
    }
}
