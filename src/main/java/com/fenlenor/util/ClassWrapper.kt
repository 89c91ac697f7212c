/*
 * Holds reflection data for one class, reading its superclass, declared methods, fields and
 * constructors lazily on first use. findField climbs the superclass chain, getting each class's
 * wrapper from ReflectFactory's cache. The companion turns call arguments into boxed classes and
 * compares them with parameter types, which Reflect uses to choose a method.
 */
package com.fenlenor.util

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

class ClassWrapper(val clazz: Class<*>) {

    internal val parent: Class<*>? by lazy { clazz.superclass }
    internal val functions: Array<Method> by lazy { clazz.declaredMethods }
    internal val fields: Array<Field> by lazy { clazz.declaredFields }
    private val constructors: Array<Constructor<*>> by lazy { clazz.declaredConstructors }

    /**
     * Searches this class first and then each superclass in turn, so a subclass field shadows a
     * superclass field of the same name; returns null if no class in the chain declares it.
     */
    fun findField(name: String): Field? {
        var field: Field? = null
        var c: Class<*>? = clazz
        while (field == null && c != null) {
            field = with(ReflectFactory.getClassInfo(c)) { fields.firstOrNull { it.name == name } }
            c = c.superclass
        }
        return field?.apply { isAccessible = true }
    }

    companion object {

        /**
         * Boxes each argument's class, so an Int argument yields java.lang.Integer; a null
         * argument throws NullPointerException.
         */
        fun toClassList(args: List<Any?>): List<Class<*>> = args.map { it!!.javaClass.kotlin.javaObjectType }

        fun matchParameterTypes(
                paramTypes: List<Class<*>>,
                argTypes: List<Class<*>>,
                strict: Boolean
        ): Boolean {
            if (paramTypes.count() != argTypes.count()) return false
            for ((paramType, argType) in paramTypes.zip(argTypes)) {
                // Strict mode needs identical classes, while loose mode only needs the parameter
                // to accept the argument, so a String argument fits an Object parameter.
                val nope = if (strict) paramType != argType else !paramType.isAssignableFrom(argType)
                if (nope) return false
            }
            return true
        }
    }
}
