package com.sytador.layout

import android.content.Context
import com.fenlenor.option.Identity
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants.Color
import com.sytador.helper.CommonHelper
import com.sytador.store.AppStore
import com.sytador.viewModel.PublishFindCarViewModel
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.view

/**
 * Passes null as PublishUI's second argument. Rows are added top to bottom in the order below,
 * with a divider before each one.
 */
class FindCarItemsUI(viewModel: PublishFindCarViewModel) : PublishUI(viewModel, null) {

    override fun createItem(layout: _LinearLayout, ui: AnkoContext<Context>) {
        with(layout) {
            showDivider(true)
            // The constructor only takes a PublishFindCarViewModel, so these casts hold as long as
            // the base keeps that instance as viewModel.
            showChooseItem(CommonHelper.createRequiredLabel("货期"),
                    false,
                    (viewModel as PublishFindCarViewModel)::deliveryTime,
                    AppStore.get().observable().b(PublishFindCarUICreateItem2),
                    PublishFindCarUICreateItem3(this@FindCarItemsUI))

            showDivider(false)
            showClickItem(CommonHelper.createRequiredLabel("上牌地点"),
                    (viewModel as PublishFindCarViewModel)::cardArea,
                    PublishFindCarUICreateItem5,
                    PublishFindCarUICreateItem6(this@FindCarItemsUI),
                    PublishFindCarUICreateItem7(this@FindCarItemsUI, ui))

            showDivider(false)
            // state and validity are Strings, so Identity fills the slot where the cardArea row
            // passes PublishFindCarUICreateItem5.
            showClickItem(CommonHelper.createRequiredLabel("寻车状态"),
                    (viewModel as PublishFindCarViewModel)::state,
                    Identity,
                    PublishFindCarUICreateItem9(this@FindCarItemsUI),
                    PublishFindCarUICreateItem10(this@FindCarItemsUI, ui))

            showDivider(false)
            showClickItem(CommonHelper.createRequiredLabel("寻车有效期"),
                    (viewModel as PublishFindCarViewModel)::validity,
                    Identity,
                    PublishFindCarUICreateItem12(this@FindCarItemsUI),
                    PublishFindCarUICreateItem13(this@FindCarItemsUI, ui))

            showDivider(true)
            showRemarks("备注", "请输入备注信息")

            // A 32pt strip in the page background colour closes the form.
            view {
                backgroundColor = Color.pageBackground()
            }.lparams(matchParent, 32.ptToPxInt)
        }
    }

}
