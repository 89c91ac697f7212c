/*
 * Wraps a value, its class and a success flag so that reflective field and method calls can be
 * chained. Once a step fails, later steps return that failed wrapper unchanged. A missing member
 * gives a copy marked unsuccessful, while a thrown exception becomes an unsuccessful wrapper
 * holding the throwable. Field and method lookups go through ReflectFactory's class cache and
 * search the superclass chain.
 */
package com.fenlenor.util

import java.lang.reflect.Field
import java.lang.reflect.Method

data class Reflect internal constructor(val value: Any?, internal val clazz: Class<*>,
                                        val success: Boolean) {

    companion object {
        /**
         * Shared class-info cache, created on first access through CacheProvider and used by
         * ReflectFactory.getClassInfo.
         */
        val cache = lazy(CacheProvider)

        /**
         * Keeps the value and class but marks the result failed; used when a named field or method
         * is not found.
         */
        fun withoutSuccess(reflect: Reflect) = Reflect(reflect.value, reflect.clazz, false)
    }

    // Runs the block only on a successful result; anything thrown becomes an unsuccessful result.
    private fun ifSuccess(block: () -> Reflect) = when {
        !success -> this
        else -> {
            try {
                block()
            } catch (t: Throwable) {
                ReflectFactory.wrapTyped(t, t::class.java, false)
            }
        }
    }

    /**
     * Returns only the fields declared directly on this class, not inherited ones.
     */
    fun getFields(): Array<Field> {
        val wrapper = ReflectFactory.getClassInfo(clazz)
        val fields = wrapper.fields
        val parent = wrapper.parent
        return fields
    }

    /**
     * Wraps the read value with its runtime class, or with Any when it is null; on a forName
     * wrapper the value is null, so only static fields can be read without throwing.
     */
    fun getField(name: String) = ifSuccess {
        val field = ReflectFactory.getClassInfo(clazz).findField(name)
        when {
            field == null -> withoutSuccess(this)
            else -> ReflectFactory.wrapNullable(field.get(value), success)
        }
    }

    /**
     * Returns this same wrapper so calls keep chaining on the original object; a value of the
     * wrong type throws inside ifSuccess and becomes a failed result.
     */
    fun setField(name: String, value: Any?) = ifSuccess {
        val field = ReflectFactory.getClassInfo(clazz).findField(name)
        when {
            field == null -> withoutSuccess(this)
            else -> {
                field.isAccessible = true
                field.set(this.value, value)
                this
            }
        }
    }

    fun updateField(name: String, func: (Any?) -> Any?) = ifSuccess {
        val field = ReflectFactory.getClassInfo(clazz).findField(name)
        when {
            field == null -> withoutSuccess(this)
            else -> {
                field.isAccessible = true
                // Passes the current field value to func and stores whatever func returns.
                field.set(this.value, with(field.get(this.value)) { func(this) })
                this
            }
        }
    }

    fun invokeMethod(name: String, vararg args: Any?) = ifSuccess {
        callMethod(name, args.toList())
    }

    private fun callMethod(name: String, args: List<Any?>): Reflect {
        // A null argument throws here, and ifSuccess turns that into an unsuccessful result.
        val argTypes = args.let(ClassWrapper.Companion::toClassList)

        var methods: Array<Method>? =  ReflectFactory.getClassInfo(clazz).functions
        var c: Class<*>? = clazz
        var method: Method? = null

        // Exact parameter match first, then an assignable one, walking up the superclass chain.
        while (method == null && methods != null) {
            method = findMethod(methods, name, argTypes, true)
                    ?: findMethod(methods, name, argTypes, false)

            if (method == null) {
                // Past Object, c becomes null, so methods becomes null and the loop ends without a
                // match.
                c = c?.superclass
                methods = c?.run { ReflectFactory.getClassInfo(this)?.functions }
            }
        }

        return when {
            method == null -> withoutSuccess(this)
            else -> {
                method.isAccessible = true
                // A null value is accepted only for static methods; for instance methods the
                // invoke throws, and ifSuccess turns that into a failed result.
                val result = method.invoke(value, *args.toTypedArray())
                when {
                    // A non-null result becomes a new successful wrapper typed by its runtime
                    // class; void methods and null returns keep this wrapper, so chaining stays on
                    // the same object.
                    method.returnType != Unit::class.java && result != null -> ReflectFactory.wrapTyped(result, result::class.java, success = true)
                    else -> this
                }
            }
        }
    }

    private fun findMethod(
            methods: Array<Method>,
            name: String,
            argTypes: List<Class<*>>,
            strict: Boolean
    ): Method? = methods.firstOrNull { isMatchingMethod(it, name, argTypes, strict) }

    private fun isMatchingMethod(
            method: Method,
            name: String,
            argTypes: List<Class<*>>,
            strict: Boolean
    ): Boolean {
        // Parameter types are boxed like argument types, so a primitive int parameter matches an
        // Int argument even in strict mode.
        return method.name == name && ClassWrapper.matchParameterTypes(method.parameterTypes.map { it.kotlin.javaObjectType }, argTypes, strict)
    }
}
