/*
 * Drives NavManager and FragmentTask on a real FragmentActivity under Robolectric. Two pages are
 * pushed into a task bound to a container view, then back presses are handled. Fragment
 * transactions are committed asynchronously, so each navigation is followed by
 * executePendingTransactions before fragments are looked up or checked.
 */
package com.fenlenor.nav

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class ListPage : Fragment()
class DetailPage : Fragment()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentTaskTest {

    @Test
    fun backPressPopsThePushedFragmentAndShowsThePreviousOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container needs a view id so that fragment transactions can target it.
        val container = FrameLayout(activity).apply { id = 0x1234 }
        activity.setContentView(container)
        val task = NavManager.obtainNavForView(activity, container)
        val manager = activity.supportFragmentManager

        FragmentTask.navigateToClass(task, ListPage::class.java)
        manager.executePendingTransactions()
        FragmentTask.navigateToClass(task, DetailPage::class.java)
        manager.executePendingTransactions()
        val list = manager.fragments.first { it is ListPage }
        val detail = manager.fragments.first { it is DetailPage }
        // Pushing hides the previous page instead of removing it, and the pushed fragment is
        // linked back to its task.
        assertTrue(list.isHidden)
        assertSame(task, NavManager.findParentNav(detail))

        assertTrue(task.handleBackPress())
        manager.executePendingTransactions()

        assertFalse(task.containsFragment(detail))
        assertTrue(task.containsFragment(list))
        assertFalse(list.isHidden)
        // With only the first page left, a second back press is not consumed and is left to the
        // activity.
        assertFalse(task.handleBackPress())
    }
}
