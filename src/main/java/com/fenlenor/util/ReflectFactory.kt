/*
 * Creates Reflect wrappers from objects, class names or raw values, and gives access to the shared
 * class-info cache. getClassInfo keys ClassWrapper instances by class name and builds and stores
 * one on a miss.
 */
package com.fenlenor.util

object ReflectFactory {

    fun <T : Any> wrap(t: T) = create(t, t.javaClass, true)

    fun wrapTyped(t: Any?, clazz: Class<out Any?>, success: Boolean) = create(t, clazz, success)

    fun wrapNullable(any: Any?, success: Boolean): Reflect {
        val clazz = any?.javaClass ?: Any::class.java
        return Reflect(any, clazz, success)
    }

    fun forName(name: String): Reflect {
        // An unknown class name yields an unsuccessful wrapper over Any instead of throwing.
        val clazz = try {
            Reflect(value = null, clazz = Class.forName(name), success = true)
        } catch (e: Exception) {
            null
        }
        return when {
            clazz != null -> clazz
            else -> Reflect(null, Any::class.java, false)
        }
    }

    private val classCache by Reflect.cache

    /**
     * Reuses a cached wrapper when present; otherwise wraps the class and caches it for later
     * lookups.
     */
    fun getClassInfo(clazz: Class<out Any?>) = classCache.get(clazz.name) ?: ClassWrapper(clazz).also {
        classCache.put(clazz.name, it)
    }

    private fun create(any: Any?, clazz: Class<out Any?>, success: Boolean) = Reflect(any, clazz, success)
}
