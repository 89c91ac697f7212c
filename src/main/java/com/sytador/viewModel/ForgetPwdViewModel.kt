/*
 * Holds password-recovery form fields; only focusView is bindable, so views observe its changes
 * while the others stay plain.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates

class ForgetPwdViewModel : ViewModel() {
    var phoneNum = ""
    var verifyCode = ""
    var password = ""
    var passwordAgain = ""

    var focusView : Int by Delegates.toBindObservable(0)
}
