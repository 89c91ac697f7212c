package com.sytador.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.ImageLoaders
import com.fenlenor.route.PublishCarModelRoutes
import com.fenlenor.ui.DialogManager

/**
 * Applied to a TextView; the activity is kept only to open the car model route on click.
 */
class CarModelButtonConfig(private val activity: FragmentActivity) : Function1<TextView, Unit> {
    override fun invoke(button: TextView) {
        button.apply {
            gravity = Gravity.CENTER
            compoundDrawablePadding = 10.ptToPx()

            //按钮图标
            ImageLoaders.with(this).load(2131165335).imageSize(70.ptToPx(), 70.ptToPx()).into(this)

            // The current dialog is dismissed before the route opens, so it does not stay over the
            // new screen.
            setOnClickListener {
                DialogManager.dismissCurrent()
                PublishCarModelRoutes.carModel().open(activity)
            }
        }
    }
}
