/*
 * Shows a find-car form bound to the view model and turns it into an inquiry order request. An
 * "id" argument read in onAttach switches the form into edit mode. onViewCreated requests the base
 * car support lists, and onSubmit reads one of them from the store state to choose the spec type.
 * After validation, onSubmit dispatches the create request and watches that request's fetch status
 * once, showing an error or finishing the activity.
 */
package com.sytador.ui.publish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.sytador.helper.CommonHelper
import com.sytador.layout.FindCarItemsUI
import com.sytador.protobuf.car.CarBaseSupportList
import com.sytador.protobuf.car.CarProductBaseSupportList
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.inquiryOrder.CreateInquiryOrderForm
import com.sytador.protobuf.inquiryOrder.`CreateInquiryOrderForm$OrderType`
import com.sytador.protobuf.inquiryOrder.`CreateInquiryOrderForm$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.State
import com.sytador.store.fetchFinishObserve
import com.sytador.viewModel.PublishFindCarViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import com.fenlenor.extensions.takeUntilLifecycle
import com.sytador.store.store
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus

class PublishFindCarFragment : Fragment() {

    private val viewModel by lazy {
        ViewModelProviders.of(this)[PublishFindCarViewModel::class.java]
    }

    /**
     * Stays empty when no "id" argument is given, which means create mode.
     */
    private var id = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        id = arguments?.getString("id").orEmpty()
        // Whitespace-only ids count as blank, so they also give create mode.
        viewModel.isEdit = !id.isBlank()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return FindCarItemsUI(viewModel).createView(AnkoContext.create(requireContext(), this))
    }

    fun onSubmit() {
        if (viewModel.checkValue()) {

            // The id is only sent when editing. specType is "China" when carType is in the store's
            // specChina list and "Import" otherwise. orderType is Inquiry when the state text
            // contains "客户寻车" and BuyCar otherwise. For duration, validity "30 days" gives 30;
            // text with no digits, or digits too large for an Int, gives 0.
            val form = `CreateInquiryOrderForm$Builder`()
                    .id(if (viewModel.isEdit) id else null)
                    .specType(if ((store.state as State).carBaseSupport.specChina.contains(
                                    viewModel.carType)) "China" else "Import")
                    .specName(viewModel.carType)
                    .modeId(viewModel.carModelID)
                    .outerColor(viewModel.outerColor)
                    .innerColor(viewModel.innerColor)
                    .delivery(viewModel.deliveryTime)
                    .targetRegionId(viewModel.cardArea.id)
                    .orderType(if (viewModel.state.contains("客户寻车")) `CreateInquiryOrderForm$OrderType`.Inquiry else `CreateInquiryOrderForm$OrderType`.BuyCar)
                    .duration((numReg.find(viewModel.validity)?.groupValues?.get(1)?.toIntOrNull()
                            ?: 0))
                    .comment(viewModel.remarks)
                    .build()


            // The request is keyed "inquiryOrder.create", and its reply is decoded with the
            // SingleString adapter. The status watch below uses the same key.
            store.dispatch(NetworkAction.RequestAction("inquiryOrder.create",
                    form,
                    SingleString.ADAPTER,
                    true))

            // takeOne handles only the first finished status. takeUntilLifecycle drops the
            // callback if the fragment's lifecycle ends first, so the activity is not touched
            // after teardown.
            FetchState.observeStatuses("inquiryOrder.create")
                    .fetchFinishObserve()
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { state ->
                        // status 3 marks a failed request
                        if (state.status == FetchStatus.FETCH_FAIL) {
                            // If the stored error is not a Throwable, the cast gives null and only
                            // the fixed failure message is passed.
                            CommonHelper.showError(state.error.orNull() as? Throwable,
                                    "寻车需求发布失败")
                        } else {
                            CommonHelper.showToast("寻车需求发布成功")
                            // On success the whole publish activity closes, not just this
                            // fragment.
                            requireActivity().finish()
                        }
                    }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lists feed the form; the first one supplies specChina, which onSubmit checks when
        // it sets specType.
        store.dispatch(
                NetworkAction.RequestAction("car.base.support", null,
                        CarBaseSupportList.ADAPTER, false))
        store.dispatch(
                NetworkAction.RequestAction("car.product.user.baseSupport",
                        null,
                        CarProductBaseSupportList.ADAPTER,
                        false))
    }

    /**
     * The lazy prefix stops at the first digit run, and the greedy group takes all of its digits,
     * so "a12b3" gives group "12".
     */
    companion object {
        // first number in the validity text
        private val numReg = Regex(".*?(\\d+).*")
    }
}
