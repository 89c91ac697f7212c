/*
 * Builds the forgot-password screen as an Anko view tree: a back arrow, then labelled fields for
 * phoneNum, verifyCode, password and passwordAgain, each over a divider, and a submit button. Each
 * EditText gets two ViewModelBinding objects against ForgetPwdViewModel. One binds its text; the
 * other, from bindFocus, ties it to the model's single focusView integer, so all four fields share
 * one focus state keyed by index 0 to 3. Taps reach the activity two ways: the back arrow and the
 * code link call ForgetPwdActivity directly, while the submit button goes through an event binding
 * to onFindPwdClick.
 */
package com.sytador.layout

import android.view.View
import android.widget.EditText

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.bindEvent
import com.fenlenor.extensions.ptToPxInt
import com.jakewharton.rxbinding3.view.focusChanges
import com.sytador.Constants.Color
import com.sytador.helper.dpToPx
import com.sytador.helper.editText
import com.sytador.helper.styleButton
import com.sytador.helper.textView
import com.sytador.ui.ForgetPwdActivity
import com.sytador.viewModel.ForgetPwdViewModel
import com.sytador.widget.divider

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class ForgetPwdLayout : AnkoComponent<ForgetPwdActivity> {
    override fun createView(ui: AnkoContext<ForgetPwdActivity>): View {
        return with(ui) {
            verticalLayout {
                // 0xffffffff is opaque white in ARGB, and toInt keeps that bit pattern as the Int
                // that setBackgroundColor takes.
                setBackgroundColor(0xffffffff.toInt())
                //头部返回按钮
                imageView {
                    setOnClickListener {
                        // ui.owner is the hosting ForgetPwdActivity, so tapping the arrow closes
                        // the screen.
                        ui.owner.finish()
                    }
                    setImageResource(2131165321)
                }.lparams(width = 11.ptToPxInt, height = 20.ptToPxInt) {
                    topMargin = 56.ptToPxInt
                    leftMargin = 15.ptToPxInt
                }
                //各部分
                verticalLayout {
                    // This column holds all labels, fields and the button, padded 35 pt below the
                    // back arrow.
                    topPadding = 35.ptToPxInt

                    textView("忘记密码") {
                    }.lparams {
                        topMargin = dpToPx(32)
                    }

                    //手机号
                    textView("手机号") {
                    }.lparams {
                        topMargin = dpToPx(40)
                    }
                    editText {
                        // Each field needs its own index from 0 to 3. A shared index would tie two
                        // fields to the same focusView value.
                        bindFocus(this, 0)
                        // The text binding for phoneNum is a second ViewModelBinding on the same
                        // EditText, next to the focus binding made by bindFocus.
                        ViewModelBinding(this, ForgetPwdViewModel::class.java, null).configureProperty { it.property<String>(ForgetPwdViewModel::phoneNum, ForgetPwdTextBindingFirst()) }
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(16)
                    }
                    divider(false).lparams {
                        topMargin = dpToPx(10)
                    }
                    //验证码
                    textView("验证码") {
                    }.lparams {
                        topMargin = dpToPx(30)
                    }
                    linearLayout {
                        editText {
                            bindFocus(this, 1)
                            ViewModelBinding(this, ForgetPwdViewModel::class.java, null).configureProperty { it.property<String>(ForgetPwdViewModel::verifyCode, ForgetPwdTextBindingSecond()) }
                        }.lparams(width = 0) {
                            // Width 0 plus weight 1 gives the code field all the row width left
                            // after the separator and the request link.
                            weight = 1.0f
                        }
                        view {
                            // This is a 1×22 pt vertical line in Color.lineColor, with 8 pt
                            // margins on each side, separating the field from the link.
                            setBackgroundColor(Color.lineColor)
                        }.lparams(width = 1.ptToPxInt, height = 22.ptToPxInt) {
                            horizontalMargin = 8.ptToPxInt
                        }
                        textView("获取验证码") {
                            // The tapped TextView itself is passed to the activity.
                            setOnClickListener { ui.owner.onVerifyCodeClick(this) }
                        }
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(16)
                    }
                    divider(false).lparams {
                        topMargin = dpToPx(10)
                    }
                    //设置新密码
                    textView("设置新密码") {
                    }.lparams {
                        topMargin = dpToPx(30)
                    }
                    editText {
                        bindFocus(this, 2)
                        ViewModelBinding(this, ForgetPwdViewModel::class.java, null).configureProperty { it.property<String>(ForgetPwdViewModel::password, ForgetPwdTextBindingThird()) }
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(16)
                    }
                    divider(false).lparams {
                        topMargin = dpToPx(10)
                    }

                    //确认新密码
                    textView("确认新密码") {
                    }.lparams {
                        topMargin = dpToPx(30)
                    }
                    editText {
                        bindFocus(this, 3)
                        ViewModelBinding(this, ForgetPwdViewModel::class.java, null).configureProperty { it.property<String>(ForgetPwdViewModel::passwordAgain, ForgetPwdTextBindingFourth()) }
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(16)
                    }
                    divider(false).lparams {
                        topMargin = dpToPx(10)
                    }

                    button("确认找回") {
                        styleButton()
                        // A tap runs onFindPwdClick() through the binding instead of a plain click
                        // listener.
                        ViewModelBinding(this, ForgetPwdActivity::class.java, null).bindEvent(ForgetPwdActivity::onFindPwdClick)
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(20)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Links one EditText to the shared focusView integer in both directions. For example,
         * tapping the field with index 2 emits a focus gain, which writes 2 to focusView. The
         * model value then converts to true only for index 2, which requests focus on that field,
         * and to false for indexes 0, 1 and 3, which leaves those fields untouched.
         */
        @JvmStatic
        fun bindFocus(text: EditText, index: Int) {
            val binding = ViewModelBinding(text, ForgetPwdViewModel::class.java, null)
            // Model to view: the Int in focusView becomes a Boolean for this field.
            binding.configureLiveData {
                it.property(ForgetPwdViewModel::focusView) {
                    it.setConverter { focusView: Int -> focusView == index }
                    // A false value does nothing, so this binding only moves focus and never
                    // clears it.
                    it.setSetter { view: EditText, focused: Boolean -> if (focused) view.requestFocus() }
                }
            }
            binding.configureProperty {
                it.property<Int>(ForgetPwdViewModel::focusView) {
                    // View to model: only focus gains pass the filter, so losing focus never
                    // writes to focusView.
                    it.setObservableSource { view: EditText -> view.focusChanges().filter { focused -> focused } }
                    // The event's value is ignored, and every focus gain writes this field's fixed
                    // index.
                    it.converter = { index }
                }
            }
        }
    }
}
