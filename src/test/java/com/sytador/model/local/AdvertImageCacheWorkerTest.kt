/*
 * Runs the app's start with WorkManager set up in-process and checks that the advert pictures end
 * up cached. Setup provides what the worker needs. The test logs in and starts from the splash
 * screen, then waits for the two active IndexTop adverts and then for both to be cached. Teardown
 * clears the WorkManager delegate and lets the server's answers finish.
 */
package com.sytador.model.local

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 62: the car-source tab's advert pictures are cached in the background by WorkManager's worker. */
@RunWith(RobolectricTestRunner::class)
class AdvertImageCacheWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun letTheLastAnswersLand() {
        // Dropping the delegate keeps this test's WorkManager instance and its executor out of
        // later tests in the same JVM.
        WorkManagerImpl.setDelegate(null)
        TestBackend.awaitQuiet()
    }

    /**
     * What a device has and Robolectric leaves out: the app's process name (WorkManager's in-process
     * scheduler runs only in the main process), a validated network (the worker's CONNECTED constraint),
     * and WorkManager started as work-runtime's manifest initializer does, here on an in-memory database.
     */
    @Before
    fun aFreshProcessOnAValidatedNetwork() {
        TestBackend.freshStart()
        ShadowApplication.setProcessName(app.packageName)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the currently active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val configuration = Configuration.Builder().build()
        // As delegate, this instance is what WorkManager.getInstance returns, and it must be in
        // place before the app enqueues the worker.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        // the worker's queue lives in the process: earlier tests' starts left theirs
        AdvertImageCacheWorker.running.set(false)
        // Emptying pendingUrls too leaves only this test's adverts in the queue.
        AdvertImageCacheWorker.pendingUrls = listOf()
    }

    @Test
    fun theCarSourceTabsAdvertPicturesAreCachedInTheBackground() {
        TestBackend.logIn("13800000001", "dealer123")
        // Only the start itself matters here, so the activity that follow returns is not kept.
        Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow() }
        // The adverts are awaited first, then their cached copies. Each runUntil pumps the looper
        // for up to 20 s while the worker runs.
        assertTrue(Host.runUntil { AdvertMgr.getActiveAdverts("IndexTop").blockingFirst().size == 2 })
        assertTrue(Host.runUntil { AdvertMgr.getCachedActiveAdverts("IndexTop").blockingFirst().size == 2 })
    }
}
