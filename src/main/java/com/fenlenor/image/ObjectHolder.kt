/*
 * Declares an empty singleton object with no members.
 */
package com.fenlenor.image

object ObjectHolder
