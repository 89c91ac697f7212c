/*
 * Click handler for a choice item that changes its text view's selected state, but only while the
 * enclosing UI reports it is clickable.
 */
package com.sytador.layout

import android.view.View
import android.widget.TextView

class PublishUiChooseItemClickListener(private val target: View, private val scope: PublishUiChooseItemScope, private val defaultTextView: TextView): View.OnClickListener {
    override fun onClick(view: View?) {
        if(scope.outer.outer.clickable()) {
            // In multiple mode each click flips the state. In single mode a click only selects and
            // never deselects an already selected item.
            if(scope.outer.outer.multiple) {
                defaultTextView.isSelected = !defaultTextView.isSelected
            } else {
                if(!defaultTextView.isSelected) {
                    defaultTextView.isSelected = true
                }
            }
        }
    }
}
