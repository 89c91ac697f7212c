/*
 * Keeps a back stack of fragments for one container, with index 0 holding the fragment on screen.
 * Navigation ends in attachFragment, which reuses or builds a fragment, then showFragment adds it
 * if needed, hides the rest, moves it to the head and hooks visibility reporting. popUntil and
 * handleBackPress drop head entries and detach their nodes from node's tree. describeTasks renders
 * this task and nested ones as padded text.
 */
package com.fenlenor.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.route.RouteRegistry
import io.reactivex.Observable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

sealed class FragmentTask(val containerId: Int, private val taskName: String) {

    /**
     * Must be assigned before describeTasks, popUntil or handleBackPress, which read it and throw
     * while unset.
     */
    lateinit var node: NavNode
    /**
     * Newest first: showFragment puts the shown fragment at index 0.
     */
    val fragments = LinkedList<Fragment>()

    abstract fun getFragmentManager(): FragmentManager

    /**
     * Lists fragments oldest to newest, marking visible ones with (*); an unvisited node's nested
     * tasks are drawn as columns beneath it, and list keeps any node from being expanded twice.
     */
    fun describeTasks(list: ArrayList<NavNode>): List<String> {
        val result = ArrayList<String>()
        result.add("└─ task: $taskName")
        for (i in fragments.size - 1 downTo 0) {
            val fragment = fragments[i]
            val prefix = if (i == 0) "└─" else "├─"
            if (if (fragment is VisibilityAwareFragment) fragment.isVisibility() else fragment.isVisible) {
                result.add("  $prefix ${fragment.javaClass.name} (*)")
            } else {
                result.add("  $prefix ${fragment.javaClass.name}")
            }

            node.find { it.data == fragment && !list.contains(it) }?.let { child ->
                list.add(child)
                child.navs.map {
                    it.describeTasks(list)
                }.also { stringsList ->
                    val maxLines = stringsList.map { it.size }.maxOrNull()!!
                    // Columns merge row by row, with a short column filling in empty text; e.g.
                    // columns of 3 and 1 lines give 3 rows.
                    repeat(maxLines) { index ->
                        val line = stringsList.joinToString("  ", "    ") { it.getOrNull(index) ?: "" }
                        result.add(line)
                    }
                }
            }
        }
        // Pads each line to the longest, so a parent can place this block beside others.
        val maxLength = result.map { it.length }.maxOrNull()!!
        val spacesFactory = { size: String -> " ".repeat(maxLength - size.length) }
        return result.map { it + spacesFactory(it) }
    }

    fun <F : Fragment> addFragment(
        fragmentClass: Class<F>,
        fragmentFactory: () -> F?,
        argumentsFactory: () -> Bundle?
    ): Boolean {
        return attachFragment(fragmentClass, fragmentFactory, argumentsFactory)
    }

    /**
     * Drops every entry before the first match and detaches their nodes, then shows the match;
     * e.g. [C, B, A] matching B drops C and shows B. With no match, it returns false and changes
     * nothing.
     */
    fun popUntil(predicate: (Fragment) -> Boolean): Boolean {
        val index = fragments.indexOfFirst(predicate)
        if (index == -1) return false

        for (i in 0 until index) {
            fragments.removeAt(0).also { fragment ->
                node.find { it.data == fragment }?.also { child ->
                    child.parent?.children?.remove(child)
                }
            }
        }

        showFragment(fragments.first())
        return true
    }

    /**
     * Обработка системной кнопки назад
     */
    fun handleBackPress(): Boolean {
        val active = node.children!!.map {
            NavManager.isTreeActive(it)
        }
        for (i in active) {
            if (i) break
        }

        // An empty stack throws IllegalStateException; a lone fragment gets the press only if it
        // is a VisibilityAwareFragment, and false leaves the press to the caller.
        when (fragments.size) {
            0 -> error("task-$taskName is empty")
            1 -> {
                return (fragments.first() as? VisibilityAwareFragment)?.onBackPressed() ?: false
            }
            else -> {
                val last = fragments.first()
                // If the fragment does not consume the press, the head entry (the fragment shown)
                // and its node are removed. Either way the press counts as handled.
                val handledByFragment = (last as? VisibilityAwareFragment)?.onBackPressed() ?: false

                if (!handledByFragment) {
                    fragments.remove(last)
                    node.find { it.data == last }?.also { child ->
                        child.parent?.children?.remove(child)
                    }

                    // Showing the new head commits its show and the old head's hide; the old head
                    // is then removed in a separate transaction.
                    showFragment(fragments.first())
                    getFragmentManager().beginTransaction().remove(last).commit()
                }
                return true
            }
        }
    }

    fun containsFragment(f: Fragment): Boolean {
        return fragments.contains(f)
    }

    private fun attachFragment(
        fragmentClass: Class<out Fragment>,
        fragmentFactory: () -> Fragment?,
        argumentsFactory: () -> Bundle?
    ): Boolean {
        // Matches the exact class only, so subclasses are not reused; the factory runs only when
        // no match is tracked.
        val fragment = fragments.firstOrNull { it.javaClass == fragmentClass } ?: fragmentFactory()

        return if (fragment != null) {
            fragment.arguments = argumentsFactory()
            showFragment(fragment)
            true
        } else false
    }

    private fun showFragment(f: Fragment) {
        // Snapshot taken before the transaction, so a newly added f is shown by add, not by the
        // loop.
        val added = getFragmentManager().fragments
        getFragmentManager().beginTransaction().also { tx ->
            if (f !in added) tx.add(containerId, f)

            for (v in added) {
                if (v == f) {
                    tx.show(v)
                } else {
                    tx.hide(v)
                }
            }
            tx.commit()
        }

        // Inserts f at the head when untracked, moves it there when deeper, and leaves it alone at
        // index 0.
        fragments.indexOf(f).also {
            if (it == -1) {
                fragments.addFirst(f)
            } else if (it > 0) {
                fragments.remove(f)
                fragments.addFirst(f)
            }
        }

        observeVisibility(f)
    }

    companion object {

        /**
         * Builds through the no-argument constructor via reflection, with null arguments;
         * newInstance throws without an accessible one.
         */
        fun navigateToClass(task: FragmentTask, fragmentClass: Class<out Fragment>): Boolean {
            return task.attachFragment(fragmentClass, {
                fragmentClass.newInstance() as Fragment
            }, { null })
        }

        /**
         * Returns false for non-Fragment targets; otherwise the request supplies the fragment, and
         * its extras become the arguments.
         */
        fun navigateToName(task: FragmentTask, path: String): Boolean {
            val request = RouteRegistry.build(path)

            return if (Fragment::class.java.isAssignableFrom(request.targetClass)) {
                val args = BundleMergeProvider(request) { null }
                task.attachFragment(
                    request.targetClass as Class<out Fragment>,
                    {
                        request.createResult<Fragment>().orNull()
                    },
                    args
                )
            } else false
        }

        /**
         * Acts only when NavManager.isEnabled; others dump on a 1 ms RxJava timer, after this call
         * returns.
         */
        fun observeVisibility(f: Fragment) {
            if (NavManager.isEnabled) {
                if (f is VisibilityAwareFragment) {
                    f.addOnVisibilityChangedListener(OnVisibleOnceListener(f))
                } else {
                    Observable
                        .timer(1, TimeUnit.MILLISECONDS)
                        .subscribeBy {
                            NavManager.dump()
                        }
                }
            }
        }
    }
}
