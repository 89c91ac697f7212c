/*
 * Resolves the integer device ID as an Observable<Int>, checked anew on each subscription. It
 * looks first at the in-memory cachedId, then at the stored "deviceId" value, and emits the first
 * positive ID before completing. Failing that, it builds a DeviceInfo message from the OS name and
 * version, a client UUID, IMEI/IMSI and the Wi-Fi MAC. It then dispatches the
 * support.device.queryDeviceId request through appStore and passes the emitter to
 * queryDeviceIdCallback.
 */
package com.sytador.model.net

import com.fenlenor.extensions.subscribeBy
import com.fenlenor.permission.PermissionHelper
import com.fenlenor.util.NetworkUtil
import com.fenlenor.util.SystemInfo
import com.sytador.model.local.SP
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.support.`DeviceInfo$Builder`
import com.sytador.protobuf.support.`DeviceInfo$Platform`
import com.sytador.store.NetworkAction
import com.sytador.store.appStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

object DeviceIdManager {
    /**
     * -1 marks "not set"; observeDeviceId only consults SP when the value is exactly -1.
     */
    private var cachedId:Int = -1

    /**
     * 设置唯一id
     * @param id 唯一id
     */
    fun setCachedId(id: Int) {
        cachedId = id
    }

    fun getCachedId(): Int {
        return cachedId
    }

    /**
     *   获取设备唯一ID：依次取内存缓存、本地存储；
     *   都没有时上传设备信息（含客户端UUID）向服务器查询
     */
    fun observeDeviceId() : Observable<Int> {
        return Observable.create<Int> {
            var id = getCachedId()
            // SP defaults to 0 here, so a missing stored value lands in the id <= 0 branch; a
            // cached 0 skips SP and also lands there.
            if(id == -1) id = SP["deviceId", 0]
            if(id <= 0) {
                // Without READ_PHONE_STATE, or if reading throws, IMEI and IMSI fall back to empty
                // strings so the query is still sent.
                val info = try{
                    if (PermissionHelper.isAllGranted(android.Manifest.permission.READ_PHONE_STATE)) {
                        SystemInfo.imei to SystemInfo.imsi
                    } else {
                        "" to ""
                    }
                } catch (e: Exception) {
                    "" to ""
                }
                val uuid = getDeviceUuid()

                val deviceInfo = `DeviceInfo$Builder`()
                    .platform(`DeviceInfo$Platform`.Android)
                    .os("${SystemInfo.osName()}(${SystemInfo.osVersion()})")
                    //系统名称(系统版本)
                    .uuid(uuid)
                    .imei(info.first)
                    .imsi(info.second)
                    .wifiMac(NetworkUtil.wifiMac())
                    .build()

                appStore.dispatch(NetworkAction.RequestAction("support.device.queryDeviceId", deviceInfo, SingleInt.ADAPTER, false))
                // The finish stream is subscribed on the io scheduler and observed on the main
                // thread; emitting to the subscriber is left to queryDeviceIdCallback.
                fetchFinishObserve("support.device.queryDeviceId").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(queryDeviceIdCallback(id, it))
            } else {
                it.onNext(id)
                it.onComplete()
            }

        }
    }


    fun getDeviceUuid():String{
        // When SystemInfo.uuid is empty a fresh random UUID is made, so separate calls can return
        // different values.
        val uuid = SystemInfo.uuid.let {
            if (it.isNotEmpty()) it
            else UUID.randomUUID()
        }
        return uuid.toString()
    }

}
