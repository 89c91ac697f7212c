/*
 * Builds the FetchStatus listener used while a device ID is queried. The listener always emits
 * exactly one ID and then completes the emitter, so subscribers get a single value whether or not
 * the query succeeded.
 */
package com.sytador.model.net

import com.fenlenor.fetch.FetchStatus
import com.sytador.model.local.SP
import com.sytador.protobuf.common.SingleInt
import io.reactivex.ObservableEmitter

/**
 * 设备ID查询结束的回调：成功时保存到内存和本地存储再发出；失败时发出原来的id
 */
internal fun queryDeviceIdCallback(id: Int, emitter: ObservableEmitter<Int>): (FetchStatus) -> Unit = { status ->
    val deviceId = (status.value.orNull() as? SingleInt)?.value
    if (status.status == FetchStatus.FETCH_END && deviceId != null) {
        DeviceIdManager.setCachedId(deviceId)
        SP.putInt("deviceId", deviceId)
        emitter.onNext(deviceId)
    } else {
        emitter.onNext(id)
    }
    emitter.onComplete()
}
