/*
 * Declares OrderConstants as a singleton object that has no members.
 */
package com.sytador.ui.my.order

object OrderConstants
