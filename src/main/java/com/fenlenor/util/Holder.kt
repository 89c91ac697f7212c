/*
 * Declares an empty singleton object with no members or state.
 */
package com.fenlenor.util

object Holder
