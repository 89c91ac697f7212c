/*
 * Lets the user change the login password from three masked fields. onCreate builds the screen and
 * binds each field to one of the three String properties through its text flow object, so the
 * properties follow what is typed. The title bar's right-hand action calls changePwd, which checks
 * the properties, dispatches a network request to the store, then watches the fetch status under
 * the same request name to report failure or open the login screen.
 */
package com.sytador.ui.my

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.LoginRoutes
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.helper.CommonHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.common.ListString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.getStore
import com.sytador.widget.ViewWidthAlign
import com.sytador.widget.divider
import io.reactivex.android.schedulers.AndroidSchedulers
import com.sytador.widget.titleEditView
import org.jetbrains.anko.margin
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class ChangeLoginPwdActivity : AppCompatActivity() {

    /**
     * Holds the latest text of the matching field; starts empty, is written by the bindings set up
     * in onCreate, and is read by changePwd.
     */
    var oldPassword: String = ""
    var newPassword: String = ""
    var newPasswordAgain: String = ""

    /**
     * Checks run in order and each failure shows a toast and returns, so only the first problem is
     * reported; isBlank means a field holding only spaces counts as empty.
     */
    fun changePwd() {
        if (oldPassword.isBlank()) {
            CommonHelper.showToast("请输入原密码")
            return
        }
        if (newPassword.isBlank()) {
            CommonHelper.showToast("请输入新密码")
            return
        }
        if (newPasswordAgain.isBlank()) {
            CommonHelper.showToast("请输入确认密码")
            return
        }
        // Exact comparison, so "abc" and "abc " do not match and no request is sent.
        if (newPassword != newPasswordAgain) {
            CommonHelper.showToast("新密码与确认密码不一致")
            return
        }

        // Only the old and new passwords are sent, in that order; the confirmation is used only by
        // the check above.
        getStore().dispatch(NetworkAction.RequestAction("cooperation.user.changePassword",
                ListString(listOf(oldPassword, newPassword)), null, true))
        // Listens under the same request name as the dispatch above; statuses pass
        // fetchFinishObserve and takeOne and are handled on the main thread, tied to this
        // activity's lifecycle.
        FetchState.observeStatuses("cooperation.user.changePassword")
                .filter(fetchFinishObserve)
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({ fetchStatus ->
                    // status 3 marks a failed request
                    if (fetchStatus.status == FetchStatus.FETCH_FAIL) {
                        CommonHelper.showError(fetchStatus.error.orNull() as? Throwable, "修改密码失败")
                        return@subscribeBy
                    }
                    // Reached for any status that passes the filter and is not FETCH_FAIL; the
                    // user is then sent to the login screen.
                    CommonHelper.showToast("修改密码成功")
                    LoginRoutes.openLogin(this)
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val align = ViewWidthAlign()
        verticalLayout {
            setBackgroundColor(Constants.Color.backgroundColor)
            isFocusable = true
            isFocusableInTouchMode = true

            titleBar {
                title = "修改密码"
                enableGoBack()
                txtRight("完成") {
                    this@ChangeLoginPwdActivity.changePwd()
                }
                initTxtRight {
                    setTextColor(Constants.Color.actionTextColor)
                }
            }
            divider(true)
            // All three fields follow one pattern: masked text, a hint, the title view registered
            // with align, and a binding to one property through its own text flow object.
            titleEditView("原密码") {
                titleView {
                    align.addView(this)
                }
                editView {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    hint = "请输入原密码"
                    // two-way binding between the edit text and the activity property
                    ViewModelBinding(this, javaClass, this).configureProperty {
                        it.property<String>(this@ChangeLoginPwdActivity::oldPassword) { b -> b.setObservableSource(OldPasswordTextFlow) }
                    }
                }
            }
            divider(false).lparams(width = wrapContent) { margin = dp(15) }
            titleEditView("新密码") {
                titleView {
                    align.addView(this)
                }
                editView {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    hint = "请输入新密码"
                    ViewModelBinding(this, javaClass, this).configureProperty {
                        it.property<String>(this@ChangeLoginPwdActivity::newPassword) { b -> b.setObservableSource(NewPasswordTextFlow) }
                    }
                }

            }
            divider(false).lparams(width = wrapContent) { margin = dp(15) }
            titleEditView("确认新密码") {
                titleView {
                    align.addView(this)
                }
                editView {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    hint = "请确认新密码"
                    ViewModelBinding(this, javaClass, this).configureProperty {
                        it.property<String>(this@ChangeLoginPwdActivity::newPasswordAgain) { b -> b.setObservableSource(NewPasswordAgainTextFlow) }
                    }
                }

            }
        }
        // Runs after the layout block, so all three title views have been added to align before it
        // aligns them.
        align.align()
    }
}
