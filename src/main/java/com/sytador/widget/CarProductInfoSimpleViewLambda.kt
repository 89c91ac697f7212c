/*
 * Private function object that runs an empty apply block on the given view.
 */
package com.sytador.widget

private object CarProductInfoSimpleViewLambda : Function1<CarProductInfoSimpleView, Unit> {
    override fun invoke(carProductInfoSimpleView: CarProductInfoSimpleView) {
    	carProductInfoSimpleView.apply {
        }
    }
}
