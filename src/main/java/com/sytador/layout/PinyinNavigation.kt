package com.sytador.layout

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.extensions.observableUntilView
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.image.createColorStateList
import com.sytador.Constants
import com.sytador.helper.defaultTextView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import kotlin.math.roundToInt

object PinyinNavigation {
  fun createNavigationView(
    manager: ViewManager
    , topGroupChangedObservable: a.a.l<String>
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
          rightPadding=DimensionUtils.ptToPxInt(15)
          topGroupChangedObservable.a(a.a.a.b.a_2.a())
              .observableUntilView(this)
              .subscribeObservableBy {
                // Only an exact single-letter match selects a letter. Any other group name leaves
                // every letter unselected.
                isSelected = it == char
              }
          setOnClickListener {
            whenItemSelected(char)
          }
          com.b.b.c.d.a(this) { false }
              .b(a.a.d.g<Unit, Int> { height })
              .a(a.a.d.j<Int> { it > 0 })
              .takeOne()
              .subscribeObservableBy { height->
                // Remember the letter's vertical range on screen so touches can be mapped back to a letter
                val position = IntArray(2)
                // Screen coordinates are used because touches are matched by rawY, which is also
                // screen-relative.
                getLocationOnScreen(position)
                // The range includes both ends. A letter at y=100 with height 40 covers 100..140,
                // and the next starts at 140, so the shared pixel goes to the upper letter.
                tag = position[1].rangeTo(position[1] + height)
                // children here resolves to the enclosing vertical layout, so a touch's Y is
                // checked against every letter's recorded range, not only this one.
                com.b.b.c.k(this) { true }
                    .b(a.a.d.g<MotionEvent, String> { event ->
                      children.firstOrNull {
                        (it.tag as? IntRange)?.contains(event.rawY.roundToInt()) == true
                      }
                          .let { it as? TextView }
                          ?.let { it.text?.toString() ?: "" }
                          ?: ""
                    })
                    .a(a.a.d.j<String> {
                      // A blank result means no recorded range contains the touch.
                      !it.isBlank()
                    })
                    .a(a.a.e.b.a_2.a())
                    .observableUntilView(this)
                    .subscribeObservableBy {
                      whenItemSelected(it)
                    }
              }
        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

      }
    }
  }
}
