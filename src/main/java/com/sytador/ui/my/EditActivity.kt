/*
 * Runs one screen that either edits the user's profile comment or sends app feedback, with the
 * mode chosen in onCreate from the intent's "__PATH__" extra. onCreate builds a constraint layout
 * with a title bar, a length-limited EditText, a live character counter and a save button, and
 * stores the mode and the limit in fields that later calls read. Submitting calls save, which
 * dispatches a network request through appStore. It then takes the first finish status for that
 * request key from FetchState, shows an error or a success toast, and closes the screen. onCreate
 * must run before save, because save reads edtInfo.
 */
package com.sytador.ui.my

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.view.isVisible

import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sytador.Constants
import com.sytador.helper.createPrimaryBackground
import com.sytador.helper.defaultTextView
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.layout.titleBar
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.common.`SingleString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.appStore
import com.sytador.store.fetchFinishObserve

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.matchConstraint
import org.jetbrains.anko.editText
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class EditActivity: AppCompatActivity() {
    /**
     * Assigned only inside onCreate, so calling save before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var edtInfo: EditText
    /**
     * One flag decides the title, hint, prefill, which submit control is visible, and which
     * request save sends.
     */
    private var isUserInfo: Boolean = false
    /**
     * Stays 0 until onCreate sets 40 or 200; at 0 neither the length filter nor the counter is set
     * up.
     */
    private var maxTextSize: Int = 0
    
    /**
     * The text is trimmed before either path, so "  hi  " is sent as "hi". Only the feedback path
     * rejects blank input; the profile path sends whatever remains, even an empty string.
     */
    fun save() {
        val info = edtInfo.text.toString().trim()
        if (isUserInfo) {
            saveUserInfo(info)
        } else {
            saveFeedback(info)
        }
    }
    
    private fun saveFeedback(info: String) {
        // After trimming, whitespace-only input counts as blank and gets a toast with no request.
        if (info.isBlank()) {
            showToast("请输入意见反馈内容")
            return
        }
        // The request key string is dispatched here and then observed below, so both must stay
        // identical or the listener never sees this request finish.
        appStore.dispatch(
                NetworkAction.RequestAction(
                        "support.app.feedback",
                        SingleString(info),
                        null,
                        true))
        // takeOne reacts to a single finished status, and takeUntilLifecycle ends the subscription
        // with the activity, so no toast or finish runs after it is gone.
        FetchState.observeStatuses("support.app.feedback")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // status 3 marks a failed request
                    when (it.status) {
                        // The stored error is passed as a Throwable, or as null when it is absent
                        // or of another type, along with a fallback message.
                        FetchStatus.FETCH_FAIL -> showError(it.error.orNull() as? Throwable, "意见反馈发送失败")
                        else -> {
                            // Every finish status other than FETCH_FAIL is treated as success and
                            // closes the screen.
                            showToast("意见反馈发送成功")
                            finish()
                        }
                    }
                }
    }
    
    private fun saveUserInfo(info: String) {
        // Builds the SingleString payload with its builder and follows the same
        // dispatch-then-observe-once pattern as saveFeedback.
        appStore.dispatch(
                NetworkAction.RequestAction(
                        "cooperation.user.changeComment",
                        `SingleString$Builder`().value(info).build(),
                        null,
                        true))
        FetchState.observeStatuses("cooperation.user.changeComment")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // status 3 marks a failed request
                    when (it.status) {
                        FetchStatus.FETCH_FAIL -> showError(it.error.orNull() as? Throwable, "个人简介保存失败")
                        else -> {
                            showToast("个人简介保存成功")
                            finish()
                        }
                    }
                }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // the same screen edits the profile text or sends feedback
        isUserInfo = intent.getStringExtra("__PATH__") == "user/info/edit"
        
        // Profile text is capped at 40 characters and feedback at 200.
        maxTextSize = if (isUserInfo) 40 else 200
        
        constraintLayout {
            isFocusable = true
            isFocusableInTouchMode = true
            backgroundColor = Color.WHITE
            val titleBar = titleBar {
                title = if (isUserInfo) "个人简介" else "意见反馈"
                enableGoBack()
                // In feedback mode the bottom button is GONE, so the title bar's right text is the
                // only way to submit.
                if (!isUserInfo) {
                    txtRight("提交") {
                        save()
                    }
                    initTxtRight {
                        textColor = Constants.Color.accent()
                    }
                }
            }.lparams(matchConstraint, wrapContent)
            edtInfo = editText {
                id = View.generateViewId()
                textSize = Constants.TextSize.size()
                textColor = Constants.Color.textPrimary()
                hintTextColor = Constants.Color.textHint()
                background = null
                hint = if (isUserInfo) "请填写个人简介" else "请填写意见反馈"
                gravity = Gravity.TOP or Gravity.START
                if (isUserInfo) {
                    // Prefills the editor from the store's current profile comment, so saving
                    // without edits resends the same text.
                    setText(appStore.state.userInfo.comment)
                }
                if (maxTextSize > 0) {
                    // LengthFilter stops typing or pasting past the limit, which keeps the counter
                    // at or below maxTextSize/maxTextSize.
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxTextSize))
                }
            }.lparams(matchConstraint, dp(180))
            val txtNum = defaultTextView {
                textColor = Constants.Color.textHint()
                textSize = Constants.TextSize.size()
                isVisible = maxTextSize > 0
                if (maxTextSize > 0) {
                    // shows the typed length against the limit
                    edtInfo.afterTextChangeEvents()
                            .map {
                                // Maps each change to the current length, using 0 when the
                                // editable is null. The rxbinding observable also emits once on
                                // subscribe, so a prefilled comment of 12 characters shows "12/40"
                                // at once.
                                it.editable?.toString()?.length
                                        ?: 0
                            }
                            .observeOn(Schedulers.computation())
                            .takeUntilDetach(this)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                text = "$it/${maxTextSize}"
                            }
                }
            }
            // A gray filler stretched between the editor and the button with zero-size
            // constraints, so it takes up the leftover height.
            val space = view {
                id = View.generateViewId()
                backgroundColor = Constants.Color.pageBackground()
            }.lparams(matchConstraint, matchConstraint)
            val btnSave = button("保存") {
                id = View.generateViewId()
                textColor = Color.WHITE
                textSize = Constants.TextSize.size()
                background = createPrimaryBackground()
                // The button is shown only in profile mode, which pairs with the title bar submit
                // text being added only for feedback.
                visibility = if (isUserInfo) View.VISIBLE else View.GONE
                setOnClickListener {
                    save()
                }
            }.lparams(matchConstraint, dp(40))
            // The title bar is pinned to the top, the editor and the counter hang below it, and
            // the filler and button fill the rest down to the bottom.
            applyConstraintSet {
                titleBar {
                    connect(
                            TOP to TOP of PARENT_ID,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
                edtInfo {
                    connect(
                            TOP to BOTTOM of titleBar margin dp(16),
                            START to START of PARENT_ID margin dp(15),
                            END to END of PARENT_ID margin dp(15)
                    )
                }
                txtNum {
                    // The counter sits at the editor's bottom-right corner, 16dp above its bottom
                    // edge, and overlaps the 180dp editor area.
                    connect(
                            BOTTOM to BOTTOM of edtInfo margin dp(16),
                            END to END of PARENT_ID margin dp(15)
                    )
                }
                space {
                    connect(
                            TOP to BOTTOM of edtInfo,
                            BOTTOM to TOP of btnSave,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
                btnSave {
                    // The button is pinned 12dp above the parent bottom, and the filler's bottom
                    // links to the button's top, so the filler shrinks or grows with the screen
                    // height.
                    connect(
                            TOP to BOTTOM of space margin dp(12),
                            BOTTOM to BOTTOM of PARENT_ID margin dp(12),
                            START to START of PARENT_ID margin dp(15),
                            END to END of PARENT_ID margin dp(15)
                    )
                }
            }
        }
    }
}
