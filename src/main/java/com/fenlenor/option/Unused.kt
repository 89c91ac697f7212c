/*
 * Declares an empty class; it defines no fields, constructors or methods.
 */
package com.fenlenor.option

@Suppress("NOTHING_TO_INLINE")
class Unused
