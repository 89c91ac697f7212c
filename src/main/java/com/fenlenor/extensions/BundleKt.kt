/*
 * Copies every key of a Bundle, paired with its current value, into a read-only map.
 */
package com.fenlenor.extensions

import android.os.Bundle

internal fun Bundle.toMap(): Map<String, Any?> = mapOf(*keySet().map { it to get(it) }.toTypedArray())
