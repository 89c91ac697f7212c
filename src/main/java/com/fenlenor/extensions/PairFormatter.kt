/*
 * Joins a pair's two String parts with a single space. Non-String parts fail the cast.
 */
package com.fenlenor.extensions

/**
 * 格式化pair成字符串
 */
object PairFormatter : (Pair<*, *>) -> String {
    override fun invoke(pair: Pair<*, *>): String = pair.first as String + " " + pair.second as String
}
