/*
 * Writes the validity chosen in ValidityItemClick's dialog to the view model; the cast throws for
 * other view models.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel

class ValiditySelected(private val click: ValidityItemClick) : (String) -> Unit {
    override fun invoke(validity: String) {
        ((click.findCarItemsUI).viewModel as PublishFindCarViewModel).validity = validity
    }
}
