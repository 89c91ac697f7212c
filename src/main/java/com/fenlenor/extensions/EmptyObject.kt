package com.fenlenor.extensions

/**
 * 不含任何成员的空类
 */
internal class EmptyObject
