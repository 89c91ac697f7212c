/*
 * Published by FetchState when a fetch starts on an empty status list.
 */
package com.fenlenor.fetch

object InitAction : FetchAction()
