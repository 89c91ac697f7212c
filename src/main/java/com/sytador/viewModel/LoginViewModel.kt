/*
 * Both fields start empty and are plain mutable strings, with no LiveData and no validation.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel

/**
 * The login form as typed: LoginUI writes both fields from its inputs, and LoginActivity reads them
 * when the login button is pressed.
 */
class LoginViewModel : ViewModel() {
    var phoneNum = ""
    var password = ""
}
