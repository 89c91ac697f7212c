package com.fenlenor.dataBinding

import android.view.View

internal object ViewEventSource : (View) -> a.a.l<out Any> {
  override operator fun invoke(view: View): a.a.l<out Any> {
    // This is called on every bind, so each binding gets a fresh source.
    return com.b.b.c.c.a(view)
  }
}
