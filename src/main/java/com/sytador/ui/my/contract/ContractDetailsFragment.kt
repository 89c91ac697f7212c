/*
 * Shows one car-order contract (header, name, signing parties and a sign button), with every view
 * bound to a single LiveData that holds the contract. onNewArguments reads the order ID and the
 * buy/sell flag, and seeds the LiveData when the store already caches the contract. Each time the
 * fragment becomes visible, loadContractInfo either reveals the content at once or shows a
 * progress view, dispatches a network request and waits on the store. Results reach the screen
 * through the ViewModelBinding calls in createContentView, which rerun their setters whenever the
 * LiveData changes. A failed request pops the fragment.
 */
package com.sytador.ui.my.contract

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.toDateString
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.ContractDetailsRoutes
import com.fenlenor.route.PictureShowRoute
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.createViewSwitcher
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.dialog.ContractSignDialog
import com.sytador.helper.CommonHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.CarOrderContractInfo
import com.sytador.protobuf.carOrder.`CarOrderContractInfo$ContractPartyInfo`
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.State
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.TitleTextView
import com.sytador.widget.divider
import com.sytador.widget.progressView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class ContractDetailsFragment : VisibilityAwareFragment() {

    /**
     * Resolved on first access; only the failure path in loadContractInfo uses it, to leave this
     * screen.
     */
    val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }

    /**
     * Assigned in onNewArguments, so that call must run with non-null arguments before
     * loadContractInfo or the sign button reads it.
     */
    private lateinit var orderID: String
    /**
     * Chooses between the buy-car and sell-car query names and is passed to the sign dialog; it
     * defaults to the buy side.
     */
    private var isBuyCar = true
    /**
     * Source for every bound view; loadContractInfo treats a null value as not yet loaded.
     */
    val contractInfo = MutableLiveData<CarOrderContractInfo>()

    /**
     * Its empty view holds the progress indicator and its error view holds the contract content,
     * so showError reveals the details rather than an error.
     */
    private lateinit var stateView: ViewSwitcherLayout

    /**
     * Writes the text only when it differs from what is shown, so rebinding the same contract
     * leaves the view alone; for an EditText the cursor then moves to the end, e.g. new text "abc"
     * puts the selection at 3.
     */
    internal object HeaderTextSetter : (TextView, CharSequence) -> Unit {
        override fun invoke(v: TextView, text: CharSequence) {
            if ((v.text ?: "") != text) {
                v.text = text
                if (v is EditText) v.setSelection(text.length)
            }
        }
    }

    internal object HeaderDateFormatter : (CarOrderContractInfo) -> String {
        override fun invoke(model: CarOrderContractInfo): String {
            // Formats createTime with a year-month-day pattern through the toDateString extension.
            return model.createTime.toDateString("yyyy-MM-dd")
        }
    }

    /**
     * Same compare-then-write behaviour as HeaderTextSetter.
     */
    internal object StatusTextSetter : (TextView, CharSequence) -> Unit {
        override fun invoke(v: TextView, text: CharSequence) {
            if ((v.text ?: "") != text) {
                v.text = text
                if (v is EditText) v.setSelection(text.length)
            }
        }
    }

    internal object StatusFormatter : (CarOrderContractInfo) -> String {
        override fun invoke(model: CarOrderContractInfo): String {
            // Any party with readySigned false yields the in-progress label, otherwise the signed
            // label; an empty partyList has no unsigned party, so it also gets the signed label.
            val hasUnsigned = model.partyList.any { it.readySigned == false }
            return if (hasUnsigned) "签署中" else "已签署"
        }
    }

    /**
     * Same compare-then-write behaviour as HeaderTextSetter.
     */
    internal object NameTextSetter : (TextView, CharSequence) -> Unit {
        override fun invoke(v: TextView, text: CharSequence) {
            if ((v.text ?: "") != text) {
                v.text = text
                if (v is EditText) v.setSelection(text.length)
            }
        }
    }

    internal object NameFormatter : (CarOrderContractInfo) -> String {
        override fun invoke(model: CarOrderContractInfo): String {
            return model.contractName
        }
    }

    internal object VisibilityFormatter : (CarOrderContractInfo) -> Int {
        override fun invoke(details: CarOrderContractInfo): Int {

            // Visible only when canSign is true and selfReadySigned is false; e.g. canSign true
            // with selfReadySigned true gives GONE, as does canSign false.
            return if (details.selfReadySigned || !details.canSign) View.GONE else View.VISIBLE
        }
    }

    /**
     * Assigns the visibility only when it differs from the current value.
     */
    internal object VisibilitySetter : (View, Int) -> Unit {
        override fun invoke(v: View, value: Int) {
            if (v.visibility != value)
                v.visibility = value
        }
    }


    override fun onNewArguments(arguments: Bundle?) {
        super.onNewArguments(arguments)

        // Null arguments leave every field as it is, including an unassigned orderID.
        if (arguments != null) {
            val params = ContractDetailsRoutes.withArgs(arguments)
            // Bundle.getBoolean returns false for an absent key, so a missing flag selects the
            // sell-car side despite the field's default.
            isBuyCar = params.bundle.getBoolean("buyCar")
            orderID = params.bundle.getString("orderID", "")


            // Looks the contract up in the store's cache by contractID; a hit seeds the LiveData
            // so loadContractInfo can skip the request.
            val contractData = (store.state as State).contract.map[params.bundle.getString("contractID", "")]
            if (null != contractData) {
                CommonHelper.setValue(contractInfo, contractData)
                // The cached contract's carOrderId overrides the orderID argument, and both the
                // store subscription and the sign dialog use that value.
                orderID = contractData.carOrderId
            }

        }
    }

    /**
     * Appends one row to wrap: the party name on the left and a signed or unsigned label on the
     * right, coloured as warning text when readySigned is false.
     */
    fun createPartyInfoView(wrap: _LinearLayout, party: `CarOrderContractInfo$ContractPartyInfo`): TitleTextView {
        return wrap.titleTextView(party.partyName) {
            verticalPadding = 3.ptToPxInt
            titleView {
                textColor = Constants.Color.normalText()
                textSize = Constants.TextSize.content()
            }
            rightView {
                gravity = Gravity.END
                textSize = Constants.TextSize.content()
                textColor = if (party.readySigned) Constants.Color.normalText() else Constants.Color.warningText()
                text = if (party.readySigned) "已签署" else "未签署"
            }
        }
    }


    /**
     * Builds the content column inside the switcher's error view. Each ViewModelBinding ties one
     * view to contractInfo, either through a configurator object or through an inline setter that
     * receives the view and the current contract.
     */
    fun createContentView(wrap: FrameLayout): LinearLayout {
        return wrap.verticalLayout {
            backgroundColor = Color.WHITE
            divider(false)
            titleTextView("") {
                verticalPadding = 10.ptToPxInt
                titleView {
                    ViewModelBinding(this, contractInfo.javaClass, contractInfo).configureLiveData {
                        it.value(ContractHeaderConfigurator())
                    }
                }
                rightView {
                    gravity = Gravity.END
                    textColor = Constants.Color.secondaryText()
                    ViewModelBinding(this, contractInfo.javaClass, contractInfo).configureLiveData {
                        it.value(ContractFieldConfigurator())
                    }
                }
            }
            divider(false).lparams(width = wrapContent, height = wrapContent) {
                horizontalMargin = 15.ptToPxInt
            }
            titleTextView("") {
                verticalPadding = 10.ptToPxInt
                titleView {
                    textColor = Constants.Color.titleText()
                    ViewModelBinding(this, contractInfo.javaClass, contractInfo).configureLiveData {
                        it.value(ContractRowConfigurator())
                    }
                }
                rightView {
                    rightArrow()
                }
                // tapping the row opens the contract preview image, if there is one
                ViewModelBinding(this, contractInfo.javaClass, contractInfo).configureLiveData {
                    // The listener is replaced on each emission, so a click uses the most recent
                    // contract.
                    it.value { b ->
                        b.setSetter { view: TitleTextView, info: CarOrderContractInfo ->
                            view.setOnClickListener {
                                if (!info.previewImageUrl.isNullOrBlank()) {
                                    PictureShowRoute.buildRequest(info.contractName, 0, arrayOf(info.previewImageUrl))
                                            .show(requireActivity())
                                }
                            }
                        }
                    }
                }
            }

            divider(true)

            CommonHelper.createLabelView(this, "签署人") {
                textSize = Constants.TextSize.title()
                topPadding = 18.ptToPxInt
                horizontalPadding = 15.ptToPxInt
            }.lparams(width = matchParent, height = wrapContent)

            verticalLayout {
                topPadding = 9.ptToPxInt
                bottomPadding = 25.ptToPxInt
                ViewModelBinding(this, contractInfo.javaClass, contractInfo).configureLiveData {
                    // Clearing first keeps each emission from stacking duplicate party rows; new
                    // rows follow partyList order.
                    it.value { b ->
                        b.setSetter { view: _LinearLayout, model: CarOrderContractInfo ->
                            view.removeAllViews()
                            for (party in model.partyList) {
                                createPartyInfoView(this@verticalLayout, party)
                            }
                        }
                    }
                }
            }.lparams(width = matchParent, height = wrapContent)
            view {
                backgroundColor = Constants.Color.background()
            }.lparams(width = wrapContent, height = 0) {
                // Zero height with weight 1 makes this spacer take the leftover height, pushing
                // the sign button to the bottom of the column.
                weight = 1f
            }
            val signButton = button("签署合同") {
                CommonHelper.styleButton(this)
                // Starts hidden, so the button stays away until its binding sets a visibility.
                visibility = View.GONE
                ViewModelBinding(this, contractInfo.javaClass, contractInfo).configureLiveData {
                    it.value(ContractVisibilityConfigurator())
                }
                setOnClickListener {
                    // orderID is read at click time, so an ID overwritten from the cached contract
                    // is the one passed.
                    ContractSignDialog(isBuyCar, orderID).show(requireActivity())
                }
            }
            signButton.lparams(width = matchParent, height = wrapContent) {
                val hMargin: Int = 15.ptToPxInt
                val vMargin: Int = 12.ptToPxInt
                horizontalMargin = hMargin
                verticalMargin = vMargin
            }
        }


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A title bar sits on top and the view switcher fills the rest; stateView is assigned
        // here, so loadContractInfo must not run before onCreateView.
        return requireContext().verticalLayout {
            lparams(width = matchParent, height = matchParent)
            backgroundColor = Constants.Color.background()
            titleBar {
                it.title = "合同详情"
                it.enableGoBack {
                    requireActivity().onBackPressed()
                }
            }
            stateView = createViewSwitcher {
                createEmptyView {
                    progressView("合同数据获取中，请稍候...")
                }
                createErrorView {
                    createContentView(this)
                }
            }.lparams(width = matchParent, height = matchParent)
        }
    }


    private fun loadContractInfo() {
        // A contract already present, whether seeded from the store or loaded earlier, skips the
        // request and shows the content directly.
        if (null == contractInfo.value) {
            stateView.showEmpty()

            // The query name picks the buy or sell endpoint, and the same string keys both the
            // request and the status stream.
            val contractDetailQuery = if (isBuyCar) "order.buyCarOrder.contractDetailQuery" else "order.sellCarOrder.contractDetailQuery"
            store.dispatch(NetworkAction.RequestAction(contractDetailQuery, SingleString(orderID), CarOrderContractInfo.ADAPTER, false))
            // Takes only the first finished status of this query. A failure pops the fragment only
            // while the progress view is still up, so a contract that already arrived from the
            // store stays on screen.
            FetchState.observeStatuses(contractDetailQuery)
                    .filter(fetchFinishObserve)
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // status 3 marks a failed request
                        if (it.status == FetchStatus.FETCH_FAIL && stateView.isEmptyShowing()) {
                            CommonHelper.showError(it.error.orNull() as? Throwable, "合同信息获取失败")
                            parentNav.handleBackPress()
                        }
                    }

            // Listens to the whole store for a contract whose carOrderId equals orderID; if
            // several match, the first in the map's iteration order wins. The stream stays open
            // until the lifecycle ends, so later store updates to that contract refresh the screen
            // too.
            store.observeState()
                    .filter { state -> state.contract.map.values.any { it.carOrderId == orderID } }
                    .map { state -> state.contract.map.values.first { it.carOrderId == orderID } }
                    .observeOn(Schedulers.io())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        CommonHelper.setValue(contractInfo, it)
                        // Switches from the progress view to the content view.
                        stateView.showError()
                    }
        } else {
            stateView.showError()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, isFirstTime: Boolean) {
        super.onVisibilityChanged(isVisible, isFirstTime)
        // Runs on each visible transition, so while contractInfo is still null, every return to
        // visibility dispatches the request and subscribes again.
        if (isVisibility()) {
            loadContractInfo()
        }
    }


}
