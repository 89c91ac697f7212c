/*
 * Checks that Store.dispatch loses no action when called from many threads at once. Eight threads
 * each dispatch 1 two thousand times into a summing reducer, so the state must reach 8 × 2000 =
 * 16,000.
 */
package com.fenlenor.fetch

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CountDownLatch

class StoreTest {

    @Test
    fun actionsDispatchedFromSeveralThreadsAtOnceAreAllReduced() {
        val store = Store(0, { sum: Int, action: Any? -> sum + (action as? Int ?: 0) }, emptyList())
        val start = CountDownLatch(1)
        // as the network middleware's responses come, from several io threads
        val threads = (1..8).map { Thread { start.await(); repeat(2000) { store.dispatch(1) } }.apply { start() } }
        start.countDown()
        threads.forEach { it.join() }
        val end = System.currentTimeMillis() + 10_000
        // The state is polled for up to 10 s instead of read once, which allows for reduction that
        // finishes after the dispatching threads end.
        while (store.state != 16_000 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(16_000, store.state)
    }
}
