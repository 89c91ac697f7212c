/*
 * Holds a shell exit code with its output and error text; errorMsg is private, so callers read
 * only code and successMsg directly.
 */
package com.fenlenor.util

data class ShellResult(val code: Int, val successMsg: String, private val errorMsg: String)
