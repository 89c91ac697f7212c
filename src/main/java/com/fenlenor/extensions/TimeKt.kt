package com.fenlenor.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Epoch milliseconds as local "yyyy-MM-dd HH:mm:ss".
 */
fun Long.formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(this))
