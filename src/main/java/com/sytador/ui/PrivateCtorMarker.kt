package com.sytador.ui

/**
 * Only constructible through the byte-taking constructor, which forwards to the private one.
 */
class PrivateCtorMarker private constructor() {
  /**
   * The byte is ignored, so all instances are alike.
   */
  constructor(@Suppress("UNUSED_PARAMETER") b: Byte) : this()
}
