/*
 * Event source that turns any view into its stream of click events.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.jakewharton.rxbinding3.view.clicks

internal object ViewEventSource : (View) -> io.reactivex.Observable<out Any> {
  override operator fun invoke(view: View): io.reactivex.Observable<out Any> {
    return view.clicks()
  }
}
