/*
 * Default OneWayBinding setter; it throws on every value until setSetter replaces it.
 */
package com.fenlenor.dataBinding

internal object UnsetSetter : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        throw IllegalArgumentException("未设置 View 属性的设置方法，无法完成 ViewModel -> View 的绑定")
    }
}
