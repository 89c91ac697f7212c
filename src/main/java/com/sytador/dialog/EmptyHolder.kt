/*
 * Declares an empty class with no members, state or behavior.
 */
package com.sytador.dialog

class EmptyHolder
