/*
 * Gets the device position once through the Baidu location SDK after the user grants location
 * permissions, then turns that position into a city exposed as LiveData. start stops any running
 * client and asks the top activity for permissions; on a grant, initLocation builds the client
 * once and starts it. startConvertCity sends a pointToCity request, waits for its first finished
 * status, stores the coordinates and looks up the matching Canton to publish through city. All
 * state lives in this singleton object, so every caller shares one client, one listener and one
 * city value.
 */
package com.sytador.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.permission.PermissionHelper
import com.fenlenor.util.AppContext
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.support.PointToCityForm
import com.sytador.protobuf.support.PointToCityResult
import com.sytador.store.NetworkAction
import com.sytador.store.FetchFinishObserve
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import com.sytador.helper.setLiveDataValue

object LocationViewModel{

    /**
     * Read only after an isInitialized check or after initLocation has run, because reading a
     * lateinit field before assignment throws.
     */
    private lateinit var locationClient:LocationClient

    private val mCity = MutableLiveData<Canton>()
    val city:LiveData<Canton> = mCity
    /**
     * Stays 0.0 until a pointToCity request returns a value; it is not updated when a raw location
     * fix alone arrives.
     */
    var longitude:Double = 0.0
        private set
    var latitude:Double = 0.0
        private set

    private lateinit var locationListener:BDAbstractLocationListener

    internal fun initLocation() {
        // Makes later calls do nothing, so a restart reuses the first client and listener instead
        // of registering a second listener.
        if (::locationClient.isInitialized) {
            return
        }

        val option = LocationClientOption()

        //设置定位模式：高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        option.coorType = "gcj02"
        //设置为0，则代表单次定位，即仅定位一次
        option.scanSpan = 0
        //设置需要地址信息
        option.setIsNeedAddress(true)
        //设置不需要地址描述
        option.setIsNeedLocationDescribe(false)
        //设置不需要设备方向结果
        option.setNeedDeviceDirect(false)
        //定位SDK内部是一个service，并放到了独立进程，设置在stop的时候不杀死这个进程
        option.setIgnoreKillProcess(true)
        //设置不需要位置描述列表
        option.setIsNeedLocationPoiList(false)
        option.isIgnoreCacheException = false
        //设置使用GPS
        option.isOpenGps = true
        //设置不需要返回海拔高度信息
        option.isNeedAltitude = false

        //在启动之前创建监听器
        locationListener = LocationConvertListener()
        locationClient = LocationClient(AppContext.getApplication(), option)
        locationClient.registerLocationListener(locationListener)
    }


    private fun requestPermissionAndInitLocation(){
        ActivityTracker.getTopActivity().orNull()?.let {
            // With no top activity, or one that is not a FragmentActivity, no permission is
            // requested and location never starts.
            if (it is FragmentActivity){
                // takeOne keeps only the first permission result, so each call to start asks
                // again; on denial nothing starts and city keeps its previous value.
                with(PermissionHelper) { it.requestPermissions(*arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.READ_PHONE_STATE")) }.takeOne().subscribeBy {
                    if (it){  //只有当用户给权限的时候才开始定位
                        initLocation()
                        // With scanSpan set to 0, each start yields a single fix, so calling start
                        // again is the way to get a fresh position.
                        locationClient.start()
                    }

                }
            }
        }
    }

    /**
     * 将定位结果转换为城市
     */
    internal fun startConvertCity(location: BDLocation){
        // The request key must match the one passed to observeStatuses below, or the result is
        // never picked up.
        store.dispatch(NetworkAction.RequestAction(
                "support.location.pointToCity",
                PointToCityForm.Builder().provinceName(location.province).cityName(location.city).latitude(location.latitude).longitude(location.longitude).build(),
                PointToCityResult.ADAPTER,
                false))

        // Only the first finished status is handled, on the main thread; if it carries no value,
        // coordinates and city stay unchanged.
        FetchState.observeStatuses("support.location.pointToCity")
                .filter(FetchFinishObserve)
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    it.value.orNull()?.let {
                        // Coordinates are stored only when the server answered, so they belong to
                        // the conversion whose city is about to be published.
                        latitude = location.latitude
                        longitude = location.longitude
                        val result = it as PointToCityResult
                        CantonMgr.getById(result.cityId)
                                .subscribeBy {
                                    mCity.setLiveDataValue(it)
                                }
                    }
                }
    }


    fun start() {
        if (::locationClient.isInitialized) {
            // Stops a client left from an earlier start before permissions are requested again;
            // the client object itself is kept and restarted after the grant.
            locationClient.stop()
        }
        requestPermissionAndInitLocation()
    }
}
