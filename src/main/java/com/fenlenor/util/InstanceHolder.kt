/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.fenlenor.util

object InstanceHolder
