/*
 * Keeps a list of offline client summaries as the view model's state, starting empty. Construction
 * subscribes to list responses and then dispatches the list request, and each list response
 * replaces the whole state. To create a client, call setOfflineClientName and then
 * createOfflineClient; when the request finishes, the result is either a toast message or the new
 * client at the head of the list.
 */
package com.sytador.ui.offlineClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.android.mvi.MviViewModel
import com.fenlenor.android.mvi.UiMessage
import com.fenlenor.extensions.subscribeOnIo
import com.sytador.helper.ToastHelper
import com.sytador.protobuf.cooperation.OfflineClientDetail
import com.sytador.protobuf.cooperation.`OfflineClientDetail$Builder`
import com.sytador.protobuf.cooperation.OfflineClientSimpleInfo
import com.sytador.protobuf.cooperation.`OfflineClientSimpleInfo$Builder`
import com.sytador.protobuf.cooperation.OfflineClientSimpleList
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.extensions.takeUntilLifecycle

class OfflineClientChooseViewModel
    : MviViewModel<List<OfflineClientSimpleInfo>>(emptyList()) {

    // Kotlin runs this block before the property initializers declared below it, so it must not
    // read newOfflineClientName or mToastEvent.
    init {
        observeOfflineClientList()
        NetworkStore.store().dispatch(
            NetworkAction.RequestAction(
                "cooperation.offlineClient.list",
                null,
                OfflineClientSimpleList.ADAPTER,
                false
            )
        )
    }

    private var newOfflineClientName = ""

    internal val mToastEvent = MutableLiveData<UiMessage>()
    val toastEvent: LiveData<UiMessage> = mToastEvent

    fun setOfflineClientName(name: String) {
        newOfflineClientName = name
    }

    fun createOfflineClient() {
        // Only the empty string is rejected; a name made of spaces passes and is sent.
        if (newOfflineClientName.isEmpty()) {
            mToastEvent.a(UiMessage.of("请输入采购企业名称"))
            return
        }
        NetworkStore.store().dispatch(
            NetworkAction.RequestAction(
                "cooperation.offlineClient.create",
                `OfflineClientDetail$Builder`()
                    .clientFullName(newOfflineClientName)
                    .build(),
                OfflineClientDetail.ADAPTER,
                true
            )
        )
        fetchFinishObserve("cooperation.offlineClient.create")
            .subscribeOnIo()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(this)
            .subscribe {
                // status 3 means the request failed
                if (it.status == 3) {
                    // The safe cast gives null instead of throwing when the cause is not a
                    // Throwable.
                    val error = it.failure.cause() as? Throwable
                    mToastEvent.a(UiMessage.of(ToastHelper.parseErrorMsg(error, "新建采购企业失败")))
                    return@subscribe
                }
                // Any status other than 3 counts as success, and the result is cast to
                // OfflineClientDetail without a check.
                addNewOfflineClient(it.result.value() as OfflineClientDetail)
            }
    }

    internal fun addNewOfflineClient(detail: OfflineClientDetail) {
        // The short name falls back to the full name when it is null or blank, so short name "  "
        // with full name "ABC" shows "ABC".
        setState {
            listOf(
                `OfflineClientSimpleInfo$Builder`()
                    .clientId(detail.clientId)
                    .clientSimpleName(
                        detail.clientSimpleName?.takeIf { it.isNotBlank() } ?: detail.clientFullName
                    )
                    .mergeRegion(detail.mergeRegion)
                    .contactPerson(detail.contactPerson)
                    .contactPhone(detail.contactPhone)
                    .canEdit(detail.canEdit)
                    .build()
            ) + this
        }
    }

    private fun observeOfflineClientList() {
        NetworkStore.observe("cooperation.offlineClient.list")
            .map { it.response }
            .ofType(OfflineClientSimpleList::class.java)
            .takeUntilLifecycle(this)
            .subscribe { setState(it.list ?: emptyList()) }
    }
}
