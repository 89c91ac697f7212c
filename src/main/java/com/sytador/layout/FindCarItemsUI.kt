/*
 * Fills a vertical Anko layout with the input rows of a PublishFindCarViewModel form: a choose row
 * for deliveryTime, click rows for cardArea, state and validity, then a remarks field and a bottom
 * spacer. Each row gets a bound property reference to the shared view model, so reading and
 * writing go straight to its fields. Every row except remarks also receives a
 * PublishUiHasCarModelCheck built from this UI and the Anko context, and each click row has its
 * own tap handler.
 */
package com.sytador.layout

import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants.Color
import com.sytador.helper.CommonHelper
import com.sytador.store.AppStore
import com.sytador.ui.publish.PublishFindCarFragment
import com.sytador.viewModel.PublishFindCarViewModel
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.view

/**
 * Rows are added top to bottom in the order below,
 * with a divider before each one.
 */
class FindCarItemsUI(viewModel: PublishFindCarViewModel) : PublishUI<PublishFindCarFragment, PublishFindCarViewModel>(viewModel) {

    /**
     * Every row casts viewModel to PublishFindCarViewModel to reach its fields, so any other
     * view-model type here makes the cast throw.
     */
    override fun createItem(layout: _LinearLayout, ui: AnkoContext<PublishFindCarFragment>) {
        with(layout) {
            showDivider(true)
            // The options for this row come from the app store's state stream mapped by
            // DeliveryListMapper, so the list follows each new store state.
            showChooseItem(CommonHelper.createRequiredLabel("货期"),
                    false,
                    (viewModel as PublishFindCarViewModel)::deliveryTime,
                    AppStore.store.observeState().map(DeliveryListMapper),
                    PublishUiHasCarModelCheck(this@FindCarItemsUI, ui))

            showDivider(false)
            showClickItem(CommonHelper.createRequiredLabel("上牌地点"),
                    (viewModel as PublishFindCarViewModel)::cardArea,
                    CantonMergeName,
                    PublishUiHasCarModelCheck(this@FindCarItemsUI, ui),
                    AreaChooseClick(this@FindCarItemsUI, ui))

            showDivider(false)
            // state and validity are Strings, so PublishUiIdentityString fills the slot where the
            // cardArea row passes CantonMergeName.
            showClickItem(CommonHelper.createRequiredLabel("寻车状态"),
                    (viewModel as PublishFindCarViewModel)::state,
                    PublishUiIdentityString,
                    PublishUiHasCarModelCheck(this@FindCarItemsUI, ui),
                    CarStatusItemClick(this@FindCarItemsUI, ui))

            showDivider(false)
            showClickItem(CommonHelper.createRequiredLabel("寻车有效期"),
                    (viewModel as PublishFindCarViewModel)::validity,
                    PublishUiIdentityString,
                    PublishUiHasCarModelCheck(this@FindCarItemsUI, ui),
                    ValidityItemClick(this@FindCarItemsUI, ui))

            showDivider(true)
            showRemarks("备注", "请输入备注信息")

            // Empty view filled with the page background, 32 pt tall after conversion to pixels,
            // leaving space below the remarks field.
            view {
                backgroundColor = Color.pageBackground()
            }.lparams(matchParent, 32.ptToPxInt)
        }
    }

}
