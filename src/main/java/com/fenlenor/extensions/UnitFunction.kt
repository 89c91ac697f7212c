package com.fenlenor.extensions

/**
 * 什么都不做的Function，用于替代 { _ -> Unit } 的写法
 */
val UnitFunction: (Any?) -> Unit = {}
