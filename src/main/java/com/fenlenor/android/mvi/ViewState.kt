package com.fenlenor.android.mvi

/**
 * A screen's data with the status of its loading.
 */
data class ViewState<T>(val status: Status, val data: T?)
