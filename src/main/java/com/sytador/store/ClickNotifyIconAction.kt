/*
 * Marker action singleton with no fields; only its identity carries meaning.
 */
package com.sytador.store

object ClickNotifyIconAction
