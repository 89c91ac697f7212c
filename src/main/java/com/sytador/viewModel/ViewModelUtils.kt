/*
 * Declares a singleton object with no members.
 */
package com.sytador.viewModel

object ViewModelUtils  {
}
