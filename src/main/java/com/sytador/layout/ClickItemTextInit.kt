/*
 * Styles the click item's TextView as an end-aligned selector with a hint, hint colour, shared
 * text size and a scaled down-arrow image, then binds it to the PublishUI's view model.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.image.ImageLoaders
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import com.sytador.R

internal class ClickItemTextInit(val layout: ClickItemLayout) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        with(text) {
            hint = "请选择"
            setHintTextColor(Constants.Color.hintColor)
            setTextSize(Constants.TextSize.textSize)
            gravity = Gravity.END
            // Sets the gap between the text and the TextView's compound drawables.
            setCompoundDrawablePadding(7.ptToPxInt)
            ImageLoaders.create(this).resource(R.mipmap.down_arrow).scale(9.ptToPxInt, 14.ptToPxInt).into(this)

            // Binding comes after styling, and each TextView that is built gets its own
            // ViewModelBinding, configured through ClickItemBindingBuilder.
            val viewModel = this@ClickItemTextInit.layout.publishUI.viewModel
            ViewModelBinding(this, viewModel.javaClass, viewModel)
                    .configureLiveData(ClickItemBindingBuilder(this@ClickItemTextInit))
        }
    }
}
