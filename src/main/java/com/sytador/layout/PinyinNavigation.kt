/*
 * Builds a vertical strip of letters A to Z that reports a chosen letter through the callback,
 * either on click or by dragging along the strip. Each letter marks itself selected when the group
 * stream emits its exact text. After layout, each letter stores its on-screen vertical span in its
 * tag, and touch positions are matched against those spans.
 */
package com.sytador.layout

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.image.createColorStateList
import com.jakewharton.rxbinding3.view.preDraws
import com.jakewharton.rxbinding3.view.touches
import com.sytador.Constants
import com.sytador.helper.defaultTextView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import kotlin.math.roundToInt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

object PinyinNavigation {
  fun createNavigationView(
    manager: ViewManager
    , topGroupChangedObservable: Observable<String>
    , whenItemSelected: (String) -> Unit
  ): LinearLayout {
    return manager.verticalLayout {
      id = View.generateViewId()
      gravity = Gravity.CENTER_HORIZONTAL
      ('A'..'Z').map { "$it" }.forEach { char ->
        defaultTextView(char) {
          gravity = Gravity.CENTER
          textSize = Constants.TextSize.navigation
          setTextColor(createColorStateList {
            Constants.Color.apply {
              addSecondary(secondaryText)
              addPrimary(primaryText)
            }
          })
          rightPadding=15.ptToPxInt
          topGroupChangedObservable.observeOn(AndroidSchedulers.mainThread())
              .takeUntilDetach(this)
              .subscribeBy {
                // Only an exact match selects, so an emitted value such as "AB" selects no letter.
                isSelected = it == char
              }
          setOnClickListener {
            whenItemSelected(char)
          }
          // Waits for the first pre-draw with a positive height, so that the position and size
          // read below come from a laid-out view.
          preDraws { false }
              .map(Function<Unit, Int> { height })
              .filter(Predicate<Int> { it > 0 })
              .takeOne()
              .subscribeBy { height->
                // Remember the letter's vertical range on screen so touches can be mapped back to a letter
                val position = IntArray(2)
                getLocationOnScreen(position)
                // IntRange includes both ends: a letter at y 300 with height 40 gets 300..340, and
                // a letter starting at 340 shares that pixel, which firstOrNull gives to the upper
                // letter.
                tag = position[1].rangeTo(position[1] + height)
                // Raw screen Y is checked against every sibling's tag, so a drag that starts on
                // this letter resolves to whichever letter is under the finger.
                touches { true }
                    .map(Function<MotionEvent, String> { event ->
                      children.firstOrNull {
                        (it.tag as? IntRange)?.contains(event.rawY.roundToInt()) == true
                      }
                          .let { it as? TextView }
                          ?.let { it.text?.toString() ?: "" }
                          ?: ""
                    })
                    .filter(Predicate<String> {
                      // Blank means no stored span contains the touch point, or that letter has
                      // not been measured yet.
                      !it.isBlank()
                    })
                    .distinctUntilChanged()
                    .takeUntilDetach(this)
                    .subscribeBy {
                      // Because of distinctUntilChanged, a drag fires the callback once each time
                      // it reaches a different letter.
                      whenItemSelected(it)
                    }
              }
        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

      }
    }
  }
}
