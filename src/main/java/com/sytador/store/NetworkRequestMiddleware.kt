/*
 * Wraps a dispatch function so that every action goes on to next. Request actions also start a
 * network call that times out after 30 seconds and report progress, errors and responses through
 * helpers given this middleware.
 */
package com.sytador.store

import com.fenlenor.extensions.subscribeBy
import com.sytador.model.net.NetManager
import com.sytador.protobuf.common.SingleString
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class NetworkRequestMiddleware(internal val next: Dispatch) : (Any) -> Unit {
    override fun invoke(action: Any) {
        if (action !is NetworkAction.RequestAction) {
            next(action)
        } else {
            next(action)
            // The adverts method is labelled per message, e.g. value x gives
            // support.app.adverts_x; that message must be a SingleString.
            val actionName = if (action.method == "support.app.adverts") action.method + "_" + (action.message as SingleString).value else action.method
            NetManager.postWithTimeSync(action.method, action.message, action.adapter)
                    .timeout(30, TimeUnit.SECONDS)
                    .doOnSubscribe(ProgressNotifier(this, actionName))
                    .doOnError(ErrorResponseHandler(this, action, actionName))
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(ResponseDispatcher(this, action, actionName))
        }
    }
}
