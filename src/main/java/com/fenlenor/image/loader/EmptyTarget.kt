package com.fenlenor.image.loader

/**
 * 未设置目标时的默认值，不接收任何图片
 */
object EmptyTarget : Target
