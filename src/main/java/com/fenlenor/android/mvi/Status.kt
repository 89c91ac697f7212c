/*
 * The four loading outcomes that a ViewState can report to its screen.
 */
package com.fenlenor.android.mvi

/**
 * Loading status of a ViewState.
 */
enum class Status {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
