/*
 * Pairs progress show and dismiss calls around network actions by requestId.
 */
package com.sytador.store

import com.sytador.helper.NetProgressManager

/**
 * 在网络请求前后显示和关闭进度条
 */
class ProgressFilter(private val next: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(action: Any) {
        when (action) {
            is NetworkAction.RequestAction -> {
                // 当useCache == false时不显示进度条
                if (action.useCache) {
                    // Shown before forwarding so it is visible while the request runs.
                    NetProgressManager.showProgress(action.requestId)
                    next(action)
                } else {
                    next(action)
                }
            }
            is NetworkAction.ResponseAction -> {
                // 错误响应不向下传递
                NetProgressManager.dismissProgress(action.requestId)
                // Dismiss runs for every response, including errors, so progress shown for this
                // requestId is closed even when the action stops here.
                if (action.response !is Throwable)
                next(action)
            }
            else -> next(action)
        }
    }
}
