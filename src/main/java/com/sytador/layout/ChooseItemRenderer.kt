/*
 * Renders a list of strings as selectable text chips in a LinearLayout and keeps their selection
 * in step with a String property of the publish view model. Each chip gets a two-way
 * ViewModelBinding. The live-data side selects a chip when the property's comma-separated value
 * contains its item, and the property side writes selection changes back. In multiple mode the
 * property holds a comma-joined set; otherwise it holds one item. invoke removes all existing
 * chips before rebuilding, so it can be called again with a new list.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.image.createColorStateList
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.helper.addTextView
import com.sytador.viewModel.PublishViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.wrapContent
import kotlin.reflect.KMutableProperty0

/**
 * choose needs reverse binding
 */
class ChooseItemRenderer(private val layout: _LinearLayout, private val publish: PublishUI<*, *>, private val property: KMutableProperty0<String>, private val multiple: Boolean) {
  fun invoke(list: List<String>) {
    layout.removeAllViews()
    list.forEachIndexed { index, item ->
      layout.addTextView(item) {
        // When the view model's id is blank, the first chip starts out selected.
        if (publish.viewModel.id.isBlank() && index == 0) {
          isSelected = true
        }
        horizontalPadding = dp(15)
        minimumWidth = dp(76)
        gravity = Gravity.CENTER
        textSize = Constants.TextSize.chooseItem
        setTextColor(createColorStateList {
          addSecondary(Constants.Color.secondary)
          addPrimary(Constants.Color.primary)
        })
        background = publish.createChooseItemBackground()
        // keep the item on a single line once its text wraps
        preDraws { true }
            .map { lineCount }
            .filter { it > 0 }
            .takeUntilDetach(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { lines ->
              if (lines > 1) {
                setSingleLine()
              }
            }
        setOnClickListener {
          if (multiple) {
            isSelected = !isSelected
          } else if (!isSelected) {
            // In single-choice mode every sibling is cleared before this chip is selected, and
            // clicking an already selected chip does nothing, so one chip stays selected.
            for (i in 0 until this@ChooseItemRenderer.layout.childCount) {
              this@ChooseItemRenderer.layout.getChildAt(i).isSelected = false
            }
            isSelected = true
          }
        }
        val viewModel = publish.viewModel
        val binding = ViewModelBinding(this, viewModel.javaClass, viewModel)
        binding.configureLiveData {
          it.property(property) { b ->
            b.setSetter { v: TextView, z: Boolean -> v.isSelected = z }
            // For example, a property value of "a,b" selects the chips "a" and "b", because the
            // split matches whole items only.
            b.setConverter { value: String -> value.split(",").contains(item) }
          }
        }
        binding.configureProperty {
          it.property<String>(property) { b ->
            // set newValue for property when view selection change
            b.setObservableSource { view: TextView ->
              view.preDraws { true }
                  .map { view.isSelected }
                  .startWith(view.isSelected)
                  .distinctUntilChanged()
            }
            // The binding keeps one source, so this one replaces the first.
            if (!publish.viewModel.id.isBlank()) {
              // Without startWith, the current selection is first emitted on the next pre-draw
              // rather than at once.
              b.setObservableSource { view: TextView ->
                view.preDraws { true }
                    .map { view.isSelected }
                    .hide()
                    .distinctUntilChanged()
              }
            }

            b.setSetter { _: PublishViewModel, selected: Boolean ->
              val oldValue = property.get()
              var newValue = oldValue
              if (multiple) {
                // For example, with an old value of "a,b", selecting "c" gives "a,b,c", and
                // deselecting "a" gives "b". The blank filter drops the empty entry that splitting
                // an empty value produces.
                newValue = newValue.split(",").toMutableList().apply {
                  if (selected) {
                    if (!contains(item)) {
                      add(item)
                    }
                  } else {
                    remove(item)
                  }
                }.filter { it.isNotBlank() }.joinToString(",")
              } else {
                // In single mode, deselecting a chip leaves the value unchanged.
                if (selected) {
                  newValue = item
                }
              }
              // The property is written only when the computed value differs from the current one.
              if (newValue != oldValue) {
                property.set(newValue)
              }
            }
          }
        }
      }.apply {
        val params = LinearLayout.LayoutParams(wrapContent, dp(28))
        // The margin separates chips and is skipped for the first one.
        if (index != 0) {
          params.setMarginStart(dp(12))
        }
        layoutParams = params
      }
    }
  }
}
