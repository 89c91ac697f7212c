/*
 * Sealed base for IdleAction and InitAction, which FetchState publishes about fetch activity.
 */
package com.fenlenor.fetch

sealed class FetchAction
