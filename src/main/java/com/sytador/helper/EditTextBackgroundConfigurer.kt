/*
 * Styles a text field's background with a corner radius, a solid white fill, padding and a border,
 * each set through the shared image helpers.
 */
package com.sytador.helper

import android.graphics.Color
import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureOvalPadding
import com.fenlenor.image.configureSolid

internal class EditTextBackgroundConfigurer : (CornerShapeStyle) -> Unit {
    /**
     * Kept in pt and read by EditTextCornerConfigurer, which converts it to px.
     */
    val cornerRadius = 100f
    override fun invoke(builder: CornerShapeStyle) = with(builder) {
        configureSolid(builder, EditTextCornerConfigurer(this@EditTextBackgroundConfigurer))
        solidColor = Color.WHITE
        configureOvalPadding(builder, EditTextPaddingConfig)
        configureOvalBorder(builder, EditTextStrokeConfig)
    }
}
