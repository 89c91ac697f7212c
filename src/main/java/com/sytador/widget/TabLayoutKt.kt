/*
 * Builds Material tab layouts whose tabs show custom single-line TextViews coloured from
 * Constants. setTabs replaces all tabs and gives each one a view from createTabView. tabLayout
 * sets the colours and centred gravity, calls setTabs and then init, and, if the gravity is still
 * centred afterwards, keeps every tab's minimum width at the average of the tabs' measured widths
 * for as long as the layout is attached.
 */
package com.sytador.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.TextView
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.image.createColorStateList
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.attaches
import com.jakewharton.rxbinding3.view.detaches
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.design._TabLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textView

/**
 * Copies the tab's current text into the new view, so the tab needs its text before this is
 * called, as setTabs ensures.
 */
private fun Context.createTabView(tab: TabLayout.Tab): View = run {
    val title = tab.text
    AnkoContext.create(this, this).textView {
        singleLine = true
        gravity = Gravity.CENTER
        textSize = Constants.TextSize.normalSmall()
        setTextColor(createColorStateList {
            addSecondary(Constants.Color.selectColor())
            addPrimary(Constants.Color.mainColor())
        })
        text = title
    }
}

fun ViewManager.tabLayout(tabs: Array<String>, init: _TabLayout.() -> Unit): TabLayout = ankoView({ _TabLayout(it) }, 0) {
    setTabTextColors(Constants.Color.mainColor(), Constants.Color.selectColor())
    tabGravity = TabLayout.GRAVITY_CENTER
    setTabs(tabs)
    init()
    // Checked after init, so a caller that changes tabGravity in init turns the width equalising
    // off; tabs whose custom view is not a TextView are left out.
    if (tabGravity == TabLayout.GRAVITY_CENTER) {
        val textViews = (0 until tabCount).mapNotNull {
            getTabAt(it)?.customView as? TextView
        }
        // Once every tab view has a width, spread the widths evenly over the tabs
        val observables = textViews.map { view ->
            view.preDraws { true }.takeUntil(view.detaches())
                .map {
                    view.width
                }
                .filter(Predicate<Int> {
                    it > 0
                })
                .distinctUntilChanged()
        }.toTypedArray()
        // switchMap restarts the combination on each attach and takeUntil(detaches()) ends it on
        // detach; combineLatest emits only once every tab has reported a positive width.
        attaches().switchMap {
            Observable.combineLatest(observables, Function<Array<Any>, Int> { widths ->
                widths.sumBy {
                    it as Int
                } / textViews.size
            }).distinctUntilChanged().takeUntil(detaches())
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { width ->
                textViews.forEach {
                    it.minWidth = width
                }
            }
    }
}

/**
 * Clears existing tabs first, so a repeated call replaces the tabs rather than appending; custom
 * views are attached in a second pass once all tabs exist.
 */
fun TabLayout.setTabs(tabs: Array<String>) {
    removeAllTabs()
    tabs.forEach {
        addTab(newTab().setText(it))
    }
    (0 until tabCount).mapNotNull {
        getTabAt(it)
    }.forEach {
        it.setCustomView(context.createTabView(it))
    }
}
