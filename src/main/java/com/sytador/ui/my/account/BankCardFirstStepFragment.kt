/*
 * Builds the first step of adding a bank card: owner-name and card-number rows bound to the step's
 * viewModel, and a next button. onNextStep checks both fields, sends a card-identify request and
 * subscribes to its statuses under the same key. BankCardFirstStepOnNextStep then shows an error,
 * or copies the identified bank and card type into viewModel and opens SecondStepFragment.
 */
package com.sytador.ui.my.account

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.sytador.helper.CommonHelper
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.BankCardIdentifyResult
import com.sytador.store.FetchFinishObserve
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.widget.divider
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

class BankCardFirstStepFragment : BankCardAddFragment.BaseStepFragment() {
	
	/**
	 * Subscription to the identify statuses; onNextStep disposes it before each new request, so
	 * repeated taps never leave two observers that each navigate.
	 */
	private var identifyDisposable: Disposable? = null
	
	override
	fun onCreateView(inflater: LayoutInflater,
	                 container: ViewGroup?,
	                 savedInstanceState: Bundle?): View {
		return with(requireContext()) {
			verticalLayout {
				layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
				divider(true)
				// The bound reference lets the row use viewModel.ownerName;
				// FirstStepOwnerNameEditLambda only sets the hint of the EditText it gets.
				titleEdit("持卡人", viewModel::ownerName, FirstStepOwnerNameEditLambda)
				divider(false)
				titleEdit("卡号", viewModel::cardNo, FirstStepCardNoEditLambda)
				button("下一步") {
					CommonHelper.applyButtonStyle(this)
					setOnClickListener {
						onNextStep(this@BankCardFirstStepFragment)
					}
				}.lparams(matchParent) {
					// Sizes are in pt and converted with ptToPxInt: 12 vertical, 15 horizontal.
					verticalMargin = 12.ptToPxInt
					horizontalMargin = 15.ptToPxInt
				}
			}
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		titleViewAlign.align()
	}
	
	companion object {
		/**
		 * Owner name is checked first, so with both fields blank only its toast shows; isBlank
		 * also rejects text of spaces only, such as "  ".
		 */
		fun onNextStep(fragment: BankCardFirstStepFragment) {
			if (fragment.viewModel.ownerName.isBlank())
				CommonHelper.showToast("请输入持卡人姓名")
			else if (fragment.viewModel.cardNo.isBlank())
				CommonHelper.showToast("请输入银行卡号")
			else {
				fragment.identifyDisposable?.dispose()
				// The card number goes in a SingleString, and the reply is decoded with
				// BankCardIdentifyResult.ADAPTER.
				store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.bankCardIdentify", SingleString(fragment.viewModel.cardNo),
				                                           BankCardIdentifyResult.ADAPTER, true))
				// Must use the same key string as the dispatched request; takeUntilLifecycle ties
				// the stream to the fragment, and observeOn keeps toasts and navigation on the
				// main thread.
				fragment.identifyDisposable = FetchState.observeStatuses("cooperation.fastPayment.bankCardIdentify")
					.filter(FetchFinishObserve)
					.observeOn(AndroidSchedulers.mainThread())
					.takeUntilLifecycle(fragment)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeBy(BankCardFirstStepOnNextStep(fragment))
			}
		}
	}

	private object FirstStepOwnerNameEditLambda : (EditText) -> Unit {
		override fun invoke(edit: EditText) {
			edit.hint = "请输入持卡人姓名"
		}
	}

	private object FirstStepCardNoEditLambda : (EditText) -> Unit {
		override fun invoke(edit: EditText) {
			edit.hint = "请输入银行卡号"
		}
	}

	/**
	 * A failed identify request shows the error. Any other finish keeps the identified bank and
	 * card type, when a value came back, and opens the second step.
	 */
	private class BankCardFirstStepOnNextStep(private val fragment: BankCardFirstStepFragment) : (FetchStatus) -> Unit {
		override fun invoke(status: FetchStatus) {
			// status 3: the request failed
			if (status.status == FetchStatus.FETCH_FAIL) {
				// An error that is not a Throwable becomes null, leaving only the fallback
				// message.
				CommonHelper.showError(status.error.orNull() as? Throwable, "获取银行卡信息失败")
				return
			}
			val value = status.value
			// With no value, viewModel keeps its earlier bank and card type, yet the second step
			// still opens.
			if (value.isDefined()) {
				val result = value.get() as BankCardIdentifyResult
				fragment.viewModel.bankInfo = result.bankInfo
				fragment.viewModel.cardType = result.cardType
				fragment.viewModel.cardTypeName = result.cardTypeName
			}
			FragmentTask.navigateToClass(NavManager.findParentNav(fragment), BankCardAddFragment.SecondStepFragment::class.java)
		}
	}
	
}
