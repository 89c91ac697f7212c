/*
 * Creates an instance of a class by asking the first registered factory whose predicate accepts
 * it. It falls back to the public no-argument constructor when no predicate matches or the factory
 * returns null.
 */
package com.fenlenor.route

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

object InstanceFactory {
    private val factories: MutableMap<(Class<*>) -> Boolean, (Class<*>, Bundle?) -> Any?> = ConcurrentHashMap()

    @JvmStatic
    fun create(targetClass: Class<*>, args: Bundle?): Any {
        // only the first factory whose predicate accepts the class is asked
        val factory = factories.entries.firstOrNull { (predicate, _) -> predicate(targetClass) }?.value
        return factory?.invoke(targetClass, args) ?: run {
            targetClass.getConstructor().newInstance()
        }
    }
}
