package com.fenlenor.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * 树形结构中的单个节点
 *
 * **节点类型**:
 * - `data` 为 null: 虚拟根节点
 * - `data` 为 Activity: 挂载在根节点下，管理该 Activity 中的 Nav
 * - `data` 为 Fragment: 挂载在父 Fragment 或 Activity 的节点下，管理该 Fragment 内部的 Child Nav
 */
class NavNode(
    val parent: NavNode?, // 父节点
    val data: Any? // Activity 或 Fragment，表示这个节点对应的对象
) {
    /**
     * Children are searched in insertion order, so the first matching node added wins.
     */
    val children = arrayListOf<NavNode>() // 子节点,形成向下的树形分支
    val navs = arrayListOf<FragmentTask>() // 在该节点下管理的所有 Nav

    // 在当前节点树中查找满足条件的节点
    fun find(predicate: (NavNode) -> Boolean): NavNode? {
        if (predicate(this)) return this
        children.forEach { node ->
            node.find(predicate)?.let { return it }
        }
        return null
    }

    // 判断当前节点对应的对象是否活跃（Activity 是否处于 RESUMED / Fragment 是否可见）
    fun isActive(): Boolean {
        // The first matching branch wins, so a VisibilityAwareFragment reports isVisibility()
        // rather than isVisible. The root's null data gives false.
        return when (data) {
            is FragmentActivity -> data.lifecycle.currentState
                .isAtLeast(Lifecycle.State.RESUMED)

            is VisibilityAwareFragment -> data.isVisibility()
            is Fragment -> data.isVisible

            else -> false
        }
    }
}
