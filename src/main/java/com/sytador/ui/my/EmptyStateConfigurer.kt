/*
 * Configures the car-source list's state view with an empty icon and message, a retry button that
 * reloads the first page, and a content view that the activity builds.
 */
package com.sytador.ui.my

import com.sytador.R
import com.sytador.widget.StateViewBuilder

class EmptyStateConfigurer(val activity: MyCarSourceActivity) : (StateViewBuilder) -> Unit {
    override fun invoke(builder: StateViewBuilder) {
        builder.apply {
            emptyIcon(R.drawable.ic_empty_load_data)
            emptyMessage("暂无车源信息")
            errorButton(EmptyStateErrorButton(this@EmptyStateConfigurer))
            contentView(EmptyStateContentView(this@EmptyStateConfigurer))
        }
    }
}
