/*
 * Returns a setup lambda for a RefreshImageView. Its refreshHandler dispatches a member-balance
 * request for a member ID and signals only completion or error from the matching fetch-finished
 * stream, with every emission mapped to an empty Completable.
 */
package com.sytador.widget

import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.PingAnMemberBalance
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun pingAnMemberInfoRefreshView(init: RefreshImageView.(setMemberID: (String) -> Unit) -> Unit): RefreshImageView.() -> Unit {
    return {
        // Each call replaces refreshHandler, so the last ID set wins. Until it is called, the view
        // keeps the handler it already has.
        val setMemberID: (String) -> Unit = { memberID ->
            refreshHandler = {
                val request = SingleString(memberID)
                NetworkStore.get()
                        .dispatch(NetworkAction.RequestAction("payment.pingAnBank.memberBalance", request,
                                PingAnMemberBalance.ADAPTER, false))
                fetchFinishObserve("payment.pingAnBank.memberBalance")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapCompletable { Completable.complete() }
            }
        }
        init(setMemberID)
    }
}

/**
 * Use this when the ID is known up front; it sets the ID at once inside init.
 */
fun pingAnMemberInfoRefreshView(memberID: String): RefreshImageView.() -> Unit =
        pingAnMemberInfoRefreshView { setMemberID -> setMemberID(memberID) }
