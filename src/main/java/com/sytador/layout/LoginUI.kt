/*
 * Builds the login screen in code with Anko as one white ConstraintLayout: a round head image, a
 * shadowed title card, a shadowed card holding the phone and password fields, a row of two links
 * and a login button. The two fields are kept in edtPhoneNum and edtPwd. Each field is tied to a
 * LoginViewModel property through a text-change observable from this package, so typed text
 * reaches the view model. Link and button taps go to LoginActivity handlers. All views are created
 * first and then positioned by one applyConstraintSet block, which links them by their generated
 * ids.
 */
package com.sytador.layout

import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.lifecycle.LifecycleOwner
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.bindEvent
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.ptToSp
import com.fenlenor.image.CircleTransformation
import com.fenlenor.image.ImageLoaders
import com.fenlenor.ui.createRoundedShadowLayout
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.addLabel
import com.sytador.helper.bindClearIcon
import com.sytador.helper.createEditText
import com.sytador.helper.createPasswordEditText
import com.sytador.helper.dpToPx
import com.sytador.helper.leftGuideline
import com.sytador.helper.rightGuideline
import com.sytador.helper.styleButton
import com.sytador.model.local.SP
import com.sytador.ui.LoginActivity
import com.sytador.viewModel.LoginViewModel
import com.sytador.widget.divider
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class LoginUI : AnkoComponent<LoginActivity> {
    /**
     * Assigned only while createView runs; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var edtPhoneNum: EditText
    lateinit var edtPwd: EditText

    override fun createView(ui: AnkoContext<LoginActivity>): View = with(ui) {
        constraintLayout {
            backgroundColor = Color.WHITE

            val guideLineLeft = leftGuideline()
            val guideLineRight = rightGuideline()

            // 总logo
            val imgHead = imageView {
                // Each positioned view needs an id, because applyConstraintSet links views by id,
                // and generateViewId gives one that does not clash with resource ids.
                id = View.generateViewId()
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The cast requires the owning LoginActivity to be a LifecycleOwner, otherwise it
                // throws; the same drawable is shown while loading and after a failed load, and
                // the image is scaled to the 60pt square the view gets.
                ImageLoaders.create(ui.owner as LifecycleOwner)
                        .load(SP.getString("loginHeadPic"))
                        .placeholder(R.mipmap.circle_log)
                        .error(R.mipmap.circle_log)
                        .scale(60.ptToPxInt, 60.ptToPxInt)
                        .transform(CircleTransformation(50f.ptToPx))
                        .into(this)
            }.lparams(60.ptToPxInt, 60.ptToPxInt)

            // 总阴影view
            val titleLayout = createRoundedShadowLayout {
                id = View.generateViewId()
                // The right padding is much wider than the left, so the card reaches well past the
                // end of its label.
                leftPadding = 28.ptToPxInt
                rightPadding = 76.ptToPxInt
                verticalPadding = dpToPx(10)

                // The result of the chain is kept as shadow so that its cornerRadii array can be
                // edited in place; here only entries 2 and 3 are set to 5pt.
                val shadow = setShadowColor(Color.parseColor("#FFD5DCE3"))
                        .setShadowRadius(17f.ptToPx)
                        .setEdgeMask(273)
                        .setCornerRadius(5.0f)
                val radius = 5f.ptToPx
                shadow.cornerRadii[2] = radius
                shadow.cornerRadii[3] = radius

                addLabel("登录") {
                    textColor = Color.parseColor("#012628")
                    textSize = 20f.ptToSp

                    // This is posted so that it runs after the label is attached, and it then asks
                    // the shadow card to measure and redraw again.
                    post {
                        this@createRoundedShadowLayout.requestLayout()
                        this@createRoundedShadowLayout.postInvalidate()
                    }
                }
            }.lparams(wrapContent, wrapContent)

            // 阴影view的内容页,包括手机号与密码
            val inputLayout = createRoundedShadowLayout {
                id = View.generateViewId()

                val shadow = setShadowColor(Color.parseColor("#FFD5DCE3"))
                        .setShadowRadius(17f.ptToPx)
                        .setEdgeMask(4353)
                val radius = 5f.ptToPx
                // Every entry gets the same point-scaled radius, unlike the title card, where only
                // two entries change.
                for (index in shadow.cornerRadii.indices) {
                    shadow.cornerRadii[index] = radius
                }
                shadow.setCornerRadius(0f)

                verticalLayout {
                    // The width matches the card, which is given 305pt in its own lparams below.
                    layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
                    verticalPadding = dpToPx(40)
                    horizontalPadding = 28.ptToPxInt

                    addLabel("手机号") {
                        textColor = Color.parseColor("#012628")
                        textSize = Constants.TextSize.labelSize()
                    }

                    edtPhoneNum = createEditText {
                        hint = "请输入手机号"
                        inputType = InputType.TYPE_CLASS_PHONE
                        // Input is capped at 11 characters, and a phone keypad is requested.
                        filters = arrayOf(InputFilter.LengthFilter(11))
                        backgroundColor = Color.TRANSPARENT
                        textSize = Constants.TextSize.inputSize()
                        bindClearIcon()
                        // The saved text is set before the binding below, so when the observable
                        // is built its startWith value already holds this text and the view model
                        // starts from it.
                        setText(SP.getString("loginUserName"))

                        ViewModelBinding(this, LoginViewModel::class.java, null).configureProperty {
                            // A new PhoneTextChangeObservable is the source for phoneNum, so each
                            // edit reaches the view model as a non-null string.
                            it.property<String>(LoginViewModel::phoneNum) { b -> b.setObservableSource(PhoneTextChangeObservable()) }
                        }
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(16)
                    }

                    divider(false).lparams(width = matchParent) {
                        topMargin = dpToPx(10)
                    }

                    addLabel("密码") {
                        textColor = Color.parseColor("#012628")
                        textSize = Constants.TextSize.labelSize()
                    }.lparams {
                        topMargin = dpToPx(30)
                    }

                    // This must be built after edtPhoneNum is assigned, because its block reads
                    // that field's text to decide focus; building it first would throw on the
                    // lateinit.
                    edtPwd = createPasswordEditText {
                        hint = "请输入密码"
                        backgroundColor = Color.TRANSPARENT
                        textSize = Constants.TextSize.inputSize()
                        bindClearIcon()

                        // focus the password field when a phone number is already filled in
                        if (!edtPhoneNum.text.isNullOrBlank())
                            requestFocus()

                        ViewModelBinding(this, LoginViewModel::class.java, null).configureProperty {
                            // The password works the same way as the phone number, but its source
                            // is PasswordTextChangeObservable.
                            it.property<String>(LoginViewModel::password) { b -> b.setObservableSource(PasswordTextChangeObservable()) }
                        }
                    }.lparams(width = matchParent) {
                        topMargin = dpToPx(16)
                    }

                    divider(false).lparams(width = matchParent) {
                        topMargin = dpToPx(10)
                    }

                    // This is the same deferred relayout as on the title card, posted once after
                    // both fields and dividers have been added.
                    post {
                        this@createRoundedShadowLayout.requestLayout()
                        this@createRoundedShadowLayout.postInvalidate()
                    }
                }
            }.lparams(width = 305.ptToPxInt)

            val btnLayout = linearLayout {
                id = View.generateViewId()

                addLabel("申请入驻") {
                    textColor = Constants.Color.link()
                    // Taps are bound to LoginActivity.onApplicationClick; the forgot-password
                    // label below binds its own handler the same way.
                    ViewModelBinding(this, LoginActivity::class.java, null).bindEvent(LoginActivity::onApplicationClick)
                }

                view {
                    backgroundColor = Constants.Color.divider()
                }.lparams(width = 1.ptToPxInt, height = matchParent) {
                    horizontalMargin = 5.ptToPxInt
                }

                addLabel("忘记密码") {
                    textColor = Constants.Color.link()
                    ViewModelBinding(this, LoginActivity::class.java, null).bindEvent(LoginActivity::onForgetPasswordClick)
                }
            }

            val btnLogin = button("登录") {
                id = View.generateViewId()
                styleButton(this)

                ViewModelBinding(this, LoginActivity::class.java, null).bindEvent(LoginActivity::onLoginClick)
            }.lparams(width = 0)

            applyConstraintSet {
                imgHead {
                    // The head image sits 35pt from the start edge and 108dp below the top.
                    connect(
                            START to START of PARENT_ID margin 35.ptToPxInt,
                            TOP to TOP of PARENT_ID margin dpToPx(108)
                    )
                }
                titleLayout {
                    connect(
                            TOP to BOTTOM of imgHead margin (dpToPx(40) - 17.ptToPxInt),
                            START to START of imgHead
                    )
                }
                inputLayout {
                    connect(
                            TOP to BOTTOM of titleLayout,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
                btnLayout {
                    connect(
                            TOP to BOTTOM of inputLayout margin dpToPx(20),
                            END to END of PARENT_ID margin 47.ptToPxInt
                    )
                }
                btnLogin {
                    connect(
                            START to START of guideLineLeft,
                            END to END of guideLineRight,
                            TOP to BOTTOM of btnLayout margin dpToPx(40)
                    )
                }
            }
        }
    }
}
