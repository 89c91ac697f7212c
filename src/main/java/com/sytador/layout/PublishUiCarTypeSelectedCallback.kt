/*
 * Writes the car type picked in the type dialog into the PublishUI view model.
 */
package com.sytador.layout

class PublishUiCarTypeSelectedCallback(private val action: PublishUiCarTypeDialogAction):
        (String) -> Unit {
    override fun invoke(carType: String) {
        action.publishUi.viewModel.carType = carType
    }
}
