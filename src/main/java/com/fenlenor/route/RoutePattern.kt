/*
 * Turns a route declaration such as "/user/detail/?id=I&tags=-[LS" into a normalized path and a
 * list of RouteParam. It then uses those parameters to bind a concrete query's values into a
 * Bundle. parseQuery serves twice: at construction it reads the declared types, and in bindArgs it
 * reads the actual values.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

internal class RoutePattern(route: String) {
    internal val path = normalize(route)
    internal val params = buildParams(route)

    /**
     * The query must include its "?", because parseQuery reads only what follows the first one.
     */
    fun bindArgs(query: String, args: Bundle) {
        val values = parseQuery(query)
        // Declared parameters that are missing from the query, or that have no "=", are skipped,
        // and optional is not read here.
        params.forEach { param ->
            values[param.name]?.let { raw ->
                val value = Uri.decode(raw)
                if (param.isArray) {
                    // Conversion here does not apply the checks from RouteParam.matches: a bad
                    // number throws NumberFormatException, and single() throws unless the element
                    // is exactly one character.
                    when (param.baseType) {
                        "Z" -> args.putBooleanArray(param.name, value.split(",").map { it == "T" }.toBooleanArray())
                        "C" -> args.putCharArray(param.name, value.split(",").map { it.toCharArray().single() }.toCharArray())
                        "B" -> args.putByteArray(param.name, value.split(",").map { it.toByte() }.toByteArray())
                        "S" -> args.putShortArray(param.name, value.split(",").map { it.toShort() }.toShortArray())
                        "I" -> args.putIntArray(param.name, value.split(",").map { it.toInt() }.toIntArray())
                        "J" -> args.putLongArray(param.name, value.split(",").map { it.toLong() }.toLongArray())
                        "F" -> args.putFloatArray(param.name, value.split(",").map { it.toFloat() }.toFloatArray())
                        "D" -> args.putDoubleArray(param.name, value.split(",").map { it.toDouble() }.toDoubleArray())
                        "LS" -> args.putStringArray(param.name, value.split(",").toTypedArray())
                    }
                } else {
                    // Any Z value other than "T" becomes false here, while matches accepts only
                    // "T" or "F".
                    when (param.baseType) {
                        "Z" -> args.putBoolean(param.name, value == "T")
                        "C" -> args.putChar(param.name, value.toCharArray().single())
                        "B" -> args.putByte(param.name, value.toByte())
                        "S" -> args.putShort(param.name, value.toShort())
                        "I" -> args.putInt(param.name, value.toInt())
                        "J" -> args.putLong(param.name, value.toLong())
                        "F" -> args.putFloat(param.name, value.toFloat())
                        "D" -> args.putDouble(param.name, value.toDouble())
                        "LS" -> args.putString(param.name, value)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * "/user/detail/?id=I" loses its leading slash, then its query, then its trailing slash,
         * giving "user/detail".
         */
        internal fun normalize(route: String) = route.removePrefix("/").substringBefore("?").removeSuffix("/")

        /**
         * Input with no "?" gives an empty map. "?a=1&b" maps a to "1" and b to null, a repeated
         * key keeps its last value, and in "a=1=2" everything after the second "=" is dropped.
         */
        internal fun parseQuery(query: String): Map<String, String?> =
            query.substringAfter("?", "")
                .split("&")
                .filter { it.isNotBlank() }
                .map { it.split("=") }
                .associate { it[0] to (if (it.size == 1) null else it[1]) }

        private fun buildParams(route: String): List<RouteParam> =
            parseQuery(route).map { (key, rawType) ->
                if (rawType.isNullOrBlank()) {
                    RouteParam(key, "LS", false)
                } else {
                    // A leading "-" marks the parameter optional, so "tags=-[LS" gives an optional
                    // string array, and "-" alone gives an optional "LS".
                    val optional = rawType.startsWith("-")
                    val type = rawType.removePrefix("-").ifBlank { "LS" }
                    RouteParam(key, type, optional)
                }
            }
    }
}
