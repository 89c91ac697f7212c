/*
 * Fills a CornerShapeStyle with solid white and rounds only its top two corners by 15; because the
 * object holds no state, one instance can be shared by every dialog.
 */
package com.sytador.dialog

import android.graphics.Color
import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.configureSolid

/**
 * 创建统一的对话框样式：
 *      白色圆角背景
 */
object TopRoundedWhiteStyle : Function1<CornerShapeStyle, Unit> {
    override fun invoke(style: CornerShapeStyle) {
        style.solidColor = Color.WHITE
        configureSolid(style) {
            topLeft = 15f.ptToPx
            topRight = 15f.ptToPx
        }
    }
}
