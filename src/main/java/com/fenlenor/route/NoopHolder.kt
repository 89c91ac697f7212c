/*
 * Declares an empty singleton object with no state.
 */
package com.fenlenor.route

object NoopHolder
