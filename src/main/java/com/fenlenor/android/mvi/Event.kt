/*
 * A typed message with a mutable map of named values. put returns the same Event so calls can be
 * chained, and putting a key again replaces its value.
 */
package com.fenlenor.android.mvi

/**
 * An event of a given type, carrying named values.
 */
open class Event(val type: String) {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?): Event {
        values[key] = value
        return this
    }

    /**
     * Null when nothing was put under key.
     */
    operator fun get(key: String): Any? = values[key]

    companion object {
        fun create(type: String): Event = Event(type)
    }
}
