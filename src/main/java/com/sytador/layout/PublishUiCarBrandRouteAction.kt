/*
 * Starts the car brand picker from the hosting fragment. Its first argument depends on the view
 * model's car type, and PublishUiCarBrandResultCallback receives the result.
 */
package com.sytador.layout

import androidx.fragment.app.Fragment
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.route.CarChooseBrandRoute
import com.sytador.store.State
import com.sytador.store.store
import org.jetbrains.anko.AnkoContext

class PublishUiCarBrandRouteAction(val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>): () -> Unit {
    override fun invoke() {
        // Types found in the store's specChina list get "中规" and all others get "平行进口". The store
        // state must be a State or the cast throws.
        val brand = if((store.state as State).carBaseSupport.specChina
                        .contains(publishUi.viewModel.carType)) "中规" else "平行进口"
        CarChooseBrandRoute.buildRequest(brand, true)
                .route.startFromFragment(holder.owner as Fragment)
                .subscribeBy(onSuccess = PublishUiCarBrandResultCallback(this))
    }
}
