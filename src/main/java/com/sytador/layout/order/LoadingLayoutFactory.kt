/*
 * Builds the loading footer for the order list. The footer is a progress view whose state is
 * driven by LoadingDismissAction, which receives the store's paging-finished flag. Every layout
 * created here opens its own subscription to the store.
 */
package com.sytador.layout.order

import android.content.Context
import android.widget.LinearLayout
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.sytador.store.store
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.widget.progressView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext

class LoadingLayoutFactory(
    private val ui: CarOrderListUI,
    private val owner: OrderListFragment
) : (AnkoContext<Context>) -> LinearLayout {
    override fun invoke(holder: AnkoContext<Context>): LinearLayout {
        // distinctUntilChanged passes the flag on only when it changes. For example, states that
        // give false, false, true deliver false and then true, so the action runs twice, not three
        // times. takeUntilLifecycle ends the subscription according to the owner's lifecycle.
        return holder.progressView("数据获取中，请稍候...").also { layout ->
            // Pass the paging-finished flag to the layout on the main thread while the fragment lives
            store.observeState()
                .map(FinishedPagingSelector)
                .distinctUntilChanged()
                .takeUntilLifecycle(owner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(LoadingDismissAction(layout))
        }
    }
}
