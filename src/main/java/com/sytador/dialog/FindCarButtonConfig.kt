package com.sytador.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.ImageLoaders
import com.fenlenor.route.PublishFindCarRoutes
import com.fenlenor.ui.DialogManager

/**
 * Applied to a TextView; the activity is kept only to open the find car route on click.
 */
class FindCarButtonConfig(private val activity: FragmentActivity) : Function1<TextView, Unit> {
    override fun invoke(button: TextView) {
        button.apply {
            gravity = Gravity.CENTER
            compoundDrawablePadding = 10.ptToPx()

            //按钮图标
            ImageLoaders.with(this).load(2131165336).imageSize(70.ptToPx(), 70.ptToPx()).into(this)

            // The current dialog is dismissed before the route opens, so it does not stay over the
            // new screen.
            setOnClickListener {
                DialogManager.dismissCurrent()
                PublishFindCarRoutes.openFindCar(activity)
            }
        }
    }
}
