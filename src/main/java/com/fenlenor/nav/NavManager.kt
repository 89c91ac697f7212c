package com.fenlenor.nav

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fenlenor.extensions.lifecycleEventSingle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.util.AppInfo

/**
 * Nav 的树形结构管理中枢
 * 功能：
 * - 管理 Nav 的挂载和销毁
 * - 管理 Nav 树的动态增长和结构维护
 * - 提供树的查询、遍历等方法
 **/
object NavManager {

    val root = NavNode(
        parent = null,
        data = null // 虚拟根节点，Activity 节点挂载在其下
    )

    val isEnabled = AppInfo.debugMode // 是否处于调试模式

    /**
     * 根据 Fragment 获取显示它的 Nav
     * 注意：必须在通过 Nav 显示的 Fragment 中使用
     */
    fun findParentNav(fragment: Fragment): FragmentTask {
        // The first pass finds the node holding the fragment, and the second picks the nav within
        // it. If no nav contains the fragment, this throws.
        return root.find { node -> node.navs.any { it.containsFragment(fragment) } }
            ?.navs?.find { it.containsFragment(fragment) }
            ?: throw NullPointerException("未找到父级 Nav，请确保指定 Fragment 是通过 Nav 显示的")
    }

    /**
     * 获取或创建 Fragment 在指定容器（containerId）中管理的 Nav
     * 1. 在树中查找该 Fragment 的节点及已存在的 Nav，找到则直接返回
     * 2. 未找到则创建新的 ChildNav，挂载到该 Fragment 的节点（不存在时新建并挂到父 Fragment 或 Activity 的节点下）
     * 3. Fragment 销毁时自动清理
     */
    fun obtainNav(
        fragment: Fragment,
        containerId: Int,
    ): FragmentTask {
        // 在树中查找已存在的 Nav
        val fragmentNode = root.find { it.data === fragment }
        // Repeated calls with the same fragment and containerId return the same instance.
        fragmentNode?.navs?.find { it.containerId == containerId }?.also { return it }
        // 未找到则创建新的 ChildNav
        val nav = ChildFragmentTask(
            fragment,
            containerId,
            fragment.javaClass.name + "_" + containerId
        )
        // The parent fragment is preferred over the activity, so nested fragments hang under their
        // parent fragment's node.
        val parent: Any = fragment.parentFragment ?: fragment.activity
            ?: throw IllegalStateException("请在 Fragment attach 到 Activity 或 Fragment 后执行")
        val parentNode = root.find { it.data === parent }
        if (fragmentNode == null) {
            // If the parent's node is not in the tree yet, the new node attaches directly to root.
            val node = NavNode(parentNode ?: root, fragment)
            nav.node = node
            node.navs.add(nav)
            (parentNode ?: root).children.add(node)
        } else {
            nav.node = fragmentNode
            fragmentNode.navs.add(nav)
        }
        // 移除 Nav 监听
        fragment.lifecycleEventSingle(Lifecycle.Event.ON_DESTROY).subscribeBy {
            // nav.node was set in both branches above. The nav is removed, and its node leaves the
            // parent's children once it holds no navs.
            nav.node.navs.remove(nav) // 生命周期结束后自动从树中移除
            if (nav.node.navs.isEmpty()) {
                (root.find { it.children.contains(nav.node) } ?: root).children.remove(nav.node)
            }
        }
        return nav
    }

    /**
     * 将指定节点及其子树中的每个 Nav 退回到它最先显示的 Fragment
     */
    fun backToRoot(node: NavNode) {
        node.navs.toList().forEach { nav ->
            nav.fragments.lastOrNull()?.also { first -> nav.popUntil { it === first } }
        }
        // Popping removes the dropped fragments' nodes, so only the remaining children are walked.
        node.children.toList().forEach { backToRoot(it) }
    }

    /**
     * 根据 Activity 和指定容器的 ID 获取或创建 ActivityFragmentTask
     * 通过树查找 ActivityNav，若不存在则创建并挂载到树中
     */
    private fun obtainActivityNav(activity: FragmentActivity, containerId: Int): FragmentTask {
        val activityNode = root.find { node -> node.data === activity }
        activityNode?.navs?.find { it.containerId == containerId }?.also { return it }
        // The tag is the class name, "_" and the container id, e.g. "MainActivity_5" for id 5.
        val nav = ActivityFragmentTask(activity, containerId, activity.javaClass.name + "_" + containerId)
        if (activityNode == null) {
            root.children.add(NavNode(root, activity).also {
                nav.node = it
                it.navs.add(nav)
            })
        } else {
            nav.node = activityNode
            activityNode.navs.add(nav)
        }
        // 移除 Nav 监听
        activity.lifecycleEventSingle(Lifecycle.Event.ON_DESTROY).subscribeBy {
            nav.node.navs.remove(nav) // 生命周期结束后自动从树中移除
            if (nav.node.navs.isEmpty()) root.children.remove(nav.node)
        }
        return nav
    }

    /**
     * 根据传入 view 的 id 获取或创建 Activity 中该容器的 Nav
     * @param view 作为 fragment 容器的 view，必须已设置 id
     *
     * @return ActivityFragmentTask
     */
    fun obtainNavForView(
        activity: FragmentActivity,
        view: View,
    ): FragmentTask {
        // -1 is View.NO_ID, meaning no id was ever set.
        if (view.id == -1) throw IllegalStateException("未设置 viewID")
        return obtainActivityNav(activity, view.id)
    }

    /**
     * 深度优先遍历树，输出树的形态（用于调试）
     */
    private fun dumpTree(node: NavNode, ignored: ArrayList<NavNode>): List<String> {
        // Visited nodes are recorded so a node reached twice is printed once. The same list is
        // also passed to describeTasks.
        ignored.add(node)

        // 添加当前节点的数据信息
        fun describeData(node: NavNode, result: MutableList<String>) {
            node.data?.let { data ->
                val marker = if (node.isActive()) " (*)" else ""
                val dataStr = "└─ owner: ${data::class.java.name}$marker"
                result.add(dataStr)
            }
        }

        // 将各 Nav 的描述按行并排输出
        fun describeNavs(node: NavNode, result: MutableList<String>) {
            val navLines = node.navs.map { it.describeTasks(ignored) }
            val maxLines = navLines.maxOfOrNull { it.size } ?: 0
            // Navs are printed side by side. With 3 and 1 lines there are 3 rows, and the shorter
            // column is padded with "  ".
            for (i in 0 until maxLines) {
                navLines.map { navStr ->
                    if (i < navStr.size) navStr[i] else "  "
                }.joinToString("  ", "  ")
                    .let { result.add(it) }
            }
        }

        fun describeChildren(node: NavNode, result: MutableList<String>) {
            node.children.filter { it !in ignored }
                .forEach { child ->
                    result.addAll(dumpTree(child, ignored).map { "  $it" })
                }
        }

        val result = mutableListOf<String>()
        describeData(node, result)
        describeNavs(node, result)
        describeChildren(node, result)
        return result
    }

    fun dump() {
        dumpTree(root, arrayListOf()).joinToString("\n")
    }

    /**
     * 递归检查该节点及其后代的 Nav 是否处理了返回键
     * 所有子节点和 Nav 都会被调用，之后再判断是否有结果为 true
     */
    fun NavNode.hasActiveInTree(): Boolean {
        // map runs before any, so every child and every nav's handleBackPress is called even after
        // one returns true.
        val allSubsActive = children.map { it.hasActiveInTree() }.any { it }
        if (allSubsActive) return true
        return this.navs.map { nav -> nav.handleBackPress() }.any { it }
    }

    fun isTreeActive(node: NavNode): Boolean {
        return node.hasActiveInTree()
    }

    // 在活跃的节点中依次检查，有一个 Nav 满足条件即返回 true
    fun anyFragmentMatches(predicate: (Fragment) -> Boolean): Boolean {
        fun NavNode.anyMatch(): Boolean {
            // Only active children are descended, and the root itself is always checked. any
            // short-circuits, stopping at the first nav whose popUntil returns true.
            val activeChildren = children.filter { node -> node.isActive() }
            if (activeChildren.any { it.anyMatch() }) return true
            return this.navs.any { nav -> nav.popUntil(predicate) }
        }
        return root.anyMatch()
    }
}
