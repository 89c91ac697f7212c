package com.fenlenor.image

internal class GuardedInvoker(private val request: ImageLoaders) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        val action = t as () -> Unit
        // Changes are refused once into has run, and the check comes before the action.
        if (!request.isModifiable()) {
            throw IllegalStateException("into 方法执行后不允许修改参数值")
        }
        action.invoke()
        return request
    }
}
