/*
 * Kinds of image source; DEFAULT is the only one defined.
 */
package com.fenlenor.image.loader

/**
 * 图片来源类型
 */
enum class SourceType {
    DEFAULT
}
