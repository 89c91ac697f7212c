/*
 * Builds the loading row with a progress view and binds its visibility to the activity's
 * isFinished LiveData through ProgressVisibilityConfig.
 */
package com.sytador.ui.my

import android.content.Context
import android.widget.LinearLayout
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.widget.progressView
import org.jetbrains.anko.AnkoContext

class CreateContentProgressLambda(
        val parent: MyCarSourceActivity): (AnkoContext<Context>) -> LinearLayout {

    override fun invoke(ui: AnkoContext<Context>): LinearLayout {
        val layout = ui.progressView("数据加载中，请稍候...")
        layout.let {
            val binding = ViewModelBinding(it, parent.isFinished.javaClass, parent.isFinished)
            // The result of configureLiveData is discarded by let; the function returns the layout
            // itself.
            return@let binding.configureLiveData(ProgressVisibilityConfig)
        }
        return layout
    }
}
