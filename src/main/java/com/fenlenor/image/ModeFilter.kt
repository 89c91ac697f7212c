package com.fenlenor.image

/**
 * 模式过滤条件
 *
 * @param current 当前的值
 * @param horizontal 横向
 */
internal val ModeFilter = { current: Int, horizontal: Boolean ->
    if (horizontal) {
        // Horizontal mode matches only left or right gravity.
        current == Edge.left || current == Edge.right
    } else {
        current == Edge.top || current == Edge.bottom
    }
}
