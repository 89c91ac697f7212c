/*
 * Sets up the service-fee TitleTextView. Its title shows a 20pt reminder icon and opens an
 * explanatory dialog when clicked. Its right-hand text is end-aligned and bound to the view
 * model's service fee.
 */
package com.sytador.layout

import android.view.Gravity
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.AlertDialog
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class TitleViewInitializer(private val ui: DropOrderUI, private val uiHolder: AnkoContext<DropOrderFragment>) :
    (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.titleView {
            setCompoundDrawablePadding(8.ptToPxInt)
            // The icon is scaled to a 20pt square, converted to pixels through ptToPxInt.
            ImageLoaders.create(this)
                .resource(R.mipmap.server_reminder)
                .scale(20.ptToPxInt, 20.ptToPxInt)
                .into(this)

            // Only the title part reacts to clicks. The dialog has a single left button and is
            // shown in the activity of the fragment that owns uiHolder.
            setOnClickListener {
                AlertDialog()
                    .title("服务费")
                    .message(
                        "平台会根据车辆价格对每笔订单收取一定金额的服务费，含信息撮合、信息对接、合同出具、物流验车等服务",
                        Gravity.LEFT
                    )
                    .leftButton("确定")
                    .show(uiHolder.owner.requireActivity())
            }
        }
        view.rightView {
            setTextColor(Constants.Color.textColor())
            gravity = Gravity.END
            // This binds the right view (this), so service-fee changes update only that text.
            ViewModelBinding(this, ui.dropOrderVM.javaClass, ui.dropOrderVM).configureLiveData {
                it.property(DropOrderServiceFeeProperty(ui.dropOrderVM), block = DropOrderServiceFeeBinder())
            }
        }
    }
}
