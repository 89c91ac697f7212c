/*
 * Retries loading by asking the activity for the first page again.
 */
package com.sytador.ui.my

class EmptyStateErrorButton(private val configurer: EmptyStateConfigurer) : () -> Unit {
    override fun invoke() {
        configurer.activity.loadFirstPage()
    }
}
