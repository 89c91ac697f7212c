/*
 * Builds a horizontal row of a title label and an edit field, then lets callers customise the
 * field or add further views to the row. createView must run first, because it assigns the
 * lateinit views that editText and newView use, and calling either earlier throws.
 */
package com.sytador.layout

import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.sytador.helper.createCustomView
import com.sytador.helper.createTitleView
import com.sytador.helper.getDefaultBackground
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.wrapContent
import androidx.constraintlayout.widget.ConstraintLayout

class EditTextWithTitle {
    private lateinit var llRoot: LinearLayout
    fun newView(init: ViewManager.() -> Unit) {
        init(llRoot)
    }

    private lateinit var txtTitle: TextView

    private lateinit var edtContent: EditText
    fun editText(init: EditText.() -> Unit) {
        init(edtContent)
    }

    /**
     * The root also receives a generated id, so sibling views in the parent ConstraintLayout can
     * refer to it.
     */
    fun createView(viewManager: ViewManager, title: String): View = viewManager.linearLayout {
        llRoot = this
        id = View.generateViewId()
        background = getDefaultBackground()
        // Zero width under ConstraintLayout means the width comes from constraints the caller
        // sets.
        layoutParams = ConstraintLayout.LayoutParams(0, wrapContent)

        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        txtTitle = createTitleView(this, title, EmptyTitleStyle())
            .lparams(wrapContent, wrapContent)
        // Zero width with weight 1 makes the edit field fill all the space left after the title.
        edtContent = createCustomView(this, EditTextBackgroundReset())
            .lparams(0, wrapContent) {
                weight = 1f
            }
    }
}
