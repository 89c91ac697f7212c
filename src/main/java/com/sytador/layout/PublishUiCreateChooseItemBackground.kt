/*
 * Fills a drawable state list so a choice item shows the selected background when selected and the
 * default background otherwise.
 */
package com.sytador.layout

import com.fenlenor.image.DrawableStateList

class PublishUiCreateChooseItemBackground: (DrawableStateList) -> Unit {
    override fun invoke(stateList: DrawableStateList) {
        stateList.addSelected(PublishUiChooseItemSelectedBackground)
        stateList.addDefault(PublishUiChooseItemDefaultBackground)
    }
}
