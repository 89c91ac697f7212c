/*
 * Keeps per-table arrays of change callbacks and runs them, either at once on the caller's thread
 * or after a delay on one background thread. Each table's array is replaced rather than edited
 * when observers are added or removed.
 */
package com.fenlenor.database

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object InvalidationTracker {
    private val observers: MutableMap<String, Array<(String) -> Unit>> = ConcurrentHashMap() // Observers under the '*' key are notified of every table.
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun notifyObservers(table: String) {
        observers[table]?.forEach { it(table) }
        observers["*"]?.forEach { it(table) }
    }

    @JvmStatic
    fun scheduleNotify(table: String, timeUnit: TimeUnit) {
        // The delay is 500 in the given unit, so MILLISECONDS gives half a second.
        executor.schedule(Runnable { notifyObservers(table) }, 500L, timeUnit)
    }

    @JvmStatic
    fun removeObserver(observer: (String) -> Unit) {
        val filteredObservers = observers.entries.filter { observer in it.value }
        for ((table, registeredObservers) in filteredObservers) {
            val newObservers = registeredObservers.filterNot { it == observer }
            observers[table] = newObservers.toTypedArray()
        }
    }

    @JvmStatic
    fun addObserver(tablesToObserve: Array<String>, observer: (String) -> Unit) {
        for (table in tablesToObserve) {
            // Adding the same observer twice to a table makes it fire twice for each notification
            // of that table.
            observers[table] = (observers[table] ?: emptyArray()).plus(observer)
        }
    }
}
