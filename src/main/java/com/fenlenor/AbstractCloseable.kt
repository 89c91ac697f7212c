/*
 * Reference-counted Closeable: it starts with one reference, acquireReference2 adds one under the
 * object lock, and each close removes one. onClosed runs once, when the count reaches zero.
 */
package com.fenlenor

import java.io.Closeable

abstract class AbstractCloseable: Closeable {

  private var closed = false

  private var referenceCount = 1

  fun acquireReference2() {
    synchronized(this) {
      if (closed) {
        throw IllegalStateException("attempt to re-open an already-closed"
            + " object: " + this)
      }
      referenceCount++
    }
  }

  override fun close() {
    synchronized(this) {
      // A close beyond the acquired count drives the count negative and throws.
      referenceCount--
      if (referenceCount == 0) {
        closed = true
        onClosed()
      } else if (referenceCount < 0) {
        throw IllegalStateException("never call acquireReference() method!")
      }
    }
  }

  protected abstract fun onClosed()
}
