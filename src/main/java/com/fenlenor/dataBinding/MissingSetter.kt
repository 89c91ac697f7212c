/*
 * Default setter that always throws, rejecting any view-to-view-model write.
 */
package com.fenlenor.dataBinding

internal object MissingSetter : (Any?, Any?) -> Unit {
  override fun invoke(vmProperty: Any?, value: Any?) {
    throw IllegalArgumentException("未设置 ViewModel 属性的设置方法，无法完成 View -> ViewModel 的绑定")
  }
}
