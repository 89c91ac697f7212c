/*
 * Styles a TextView as a centered icon button that opens the find-car publishing screen; it
 * matches the car model button except for its icon resource and route.
 */
package com.sytador.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.fenlenor.route.PublishFindCarRoutes
import com.fenlenor.ui.ModalDialogManager

class FindCarButtonConfig(private val activity: FragmentActivity) : Function1<TextView, Unit> {
    override fun invoke(button: TextView) {
        button.apply {
            gravity = Gravity.CENTER
            compoundDrawablePadding = 10.ptToPxInt

            //按钮图标
            ImageLoaders.create(this).resource(2131165336).scale(70.ptToPxInt, 70.ptToPxInt).into(this)

            setOnClickListener {
                // Dismissing first means no managed dialog stays above the screen that opens.
                ModalDialogManager.dismissAll()
                PublishFindCarRoutes.openFindCar(activity)
            }
        }
    }
}
