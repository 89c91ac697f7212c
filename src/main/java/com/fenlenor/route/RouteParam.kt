/*
 * Describes one typed route parameter and checks whether a raw query value fits its type. A
 * leading "[" marks an array of comma-separated elements, and each element is checked as a single
 * value of baseType.
 */
package com.fenlenor.route

internal class RouteParam(
    val name: String,
    private val type: String,
    val optional: Boolean
) {
    val isArray: Boolean = type.startsWith("[")
    /**
     * Unknown codes fall back to "LS", so "[i" gives an int array and "x" gives a plain string.
     */
    val baseType: String = type.removePrefix("[").uppercase().let {
        if (it in TYPE_CODES) it else "LS"
    }

    /**
     * 判断查询参数是否匹配参数类型
     */
    fun matches(value: String): Boolean {
        if (isArray) {
            val split = value.split(",")
            // An empty value still splits into one empty element, so "" fails for "[I" but passes
            // for "[LS".
            return split.all { RouteParam(name, baseType, optional).matches(it) }
        }

        return when (baseType) {
            "Z" -> value == "T" || value == "F"
            "C" -> value.length == 1
            "B" -> value.toByteOrNull() != null
            "S" -> value.toShortOrNull() != null
            "I" -> value.toIntOrNull() != null
            "J" -> value.toLongOrNull() != null
            "F" -> value.toFloatOrNull() != null
            "D" -> value.toDoubleOrNull() != null
            "LS" -> true
            else -> false
        }
    }

    companion object {
        private val TYPE_CODES = arrayOf("B", "S", "I", "J", "F", "D", "C", "LS", "Z")
    }
}
