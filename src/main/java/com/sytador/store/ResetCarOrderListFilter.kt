/*
 * Declares a singleton object with no members, so its identity is its only data.
 */
package com.sytador.store

object ResetCarOrderListFilter
