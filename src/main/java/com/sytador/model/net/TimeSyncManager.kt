/*
 * Keeps the offset between server and local clocks. timeSync sends at most one common.timeSync
 * request at a time, and callers get the outcome from a shared PublishSubject. Once synced, it
 * answers true at once, and reset reverts only a synced state.
 */
package com.sytador.model.net

import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.common.SingleLong
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * 时间同步管理器
 */
internal object TimeSyncManager {
    // 同步状态：未同步 / 同步中 / 已同步
    private const val UINIT = 0
    private const val BUSY = 1
    private const val SYNCED = 2

    // 服务器时间和本地时间差值
    // 当前服务器时间=System.currentTimeMillis() + timeOffset
    private var timeOffset = 0L

    private val syncState = AtomicInteger(UINIT)
    private var syncSubject = PublishSubject.create<Boolean>()

    // 当前服务器时间
    fun currentServerTime(): Long = System.currentTimeMillis() + timeOffset

    /**
     * 时间同步接口请求
     */
    fun timeSync(): Observable<Boolean> {
        return when (syncState.get()) {
            SYNCED -> Observable.just(true)

            else -> {
                // Only the caller that wins UINIT→BUSY sends the request, and concurrent callers
                // just receive syncSubject.
                if (syncState.compareAndSet(UINIT, BUSY)) {
                    NetManager.postWithTimeSync("common.timeSync", null, SingleLong.ADAPTER)
                        .doOnError {
                            // On failure the state returns to UINIT and false is emitted without
                            // completing the subject, so a later call can try again.
                            syncState.set(UINIT)
                            syncSubject.onNext(false)
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribeBy {
                            // Offset is server millis minus local millis; for example, server
                            // 1000500 and local 1000000 give 500.
                            timeOffset = (it as SingleLong).value - System.currentTimeMillis()
                            syncState.set(SYNCED)
                            syncSubject.onNext(true)
                            syncSubject.onComplete()
                        }
                }
                syncSubject
            }
        }
    }

    /**
     * 重置时间同步
     */
    internal fun reset() {
        if (syncState.compareAndSet(SYNCED, UINIT)) {
            timeOffset = 0L
            // A new subject is needed because the old one completed after the successful sync.
            syncSubject = PublishSubject.create<Boolean>()
        }
    }
}
