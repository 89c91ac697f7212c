/*
 * Wires up application startup. attachBaseContext sets global RxJava options before anything else
 * runs. onCreate then sets up the app context, debug-only StrictMode logging, screen adaptation,
 * activity tracking, route rules with an interceptor guarding three supplier routes, and local
 * data. One lifecycle callback object keeps state across activities: it drops quick duplicate
 * openings, clears status bar dark icon flags, reopens home when the last page closes and pairs
 * analytics page calls. Image loader, push and analytics setup each run on a separate io worker,
 * so they may finish after onCreate returns.
 */
package com.sytador.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.multidex.MultiDexApplication
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.addTo
import com.fenlenor.image.Edge
import com.fenlenor.image.HttpUrlLoader
import com.fenlenor.image.OkHttpDrawableLoader
import com.fenlenor.route.HomeNavigator
import com.fenlenor.route.Router
import com.fenlenor.route.SupplierApplyRoutes
import com.fenlenor.util.AppContext
import com.fenlenor.util.AppInfo
import com.fenlenor.util.KeyboardUtils
import com.fenlenor.util.LayoutParamsClassReference
import com.fenlenor.util.ReflectFactory
import com.fenlenor.util.ScreenAdapter
import com.fenlenor.util.StatusBarUtils
import com.meituan.android.walle.WalleChannelReader
import com.igexin.sdk.PushManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.sytador.PushService
import com.sytador.ReceiveIntentService
import com.sytador.dialog.AlertDialog
import com.sytador.helper.CacheManager
import com.sytador.model.local.DatabaseInit
import com.sytador.store.State
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class App : MultiDexApplication() {

    /**
     * Runs before onCreate, so the RxJava property and error handler are in place before any
     * scheduler or stream is created.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // RxJava 定时清理周期（秒）
        System.setProperty("rx2.purge-period-seconds", "600")
        //RxjavaErrorHandler：忽略未处理的错误
        RxJavaPlugins.setErrorHandler { }
    }

    override fun onCreate() {
        super.onCreate()
        AppContext.init(applicationContext)
        // StrictMode checks are registered only when AppInfo.debugMode is true, and violations are
        // logged rather than crashing.
        if (AppInfo.debugMode) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
        }

        // 屏幕适配
        ScreenAdapter.designWidth = 375f
        ScreenAdapter.designHeight = 812f
        val mode = ScreenAdapter.mode
        // require throws IllegalArgumentException and stops startup when mode is neither
        // MODE_DEFAULT nor MODE_SECONDARY; the message shows the current value.
        require(mode in arrayOf(ScreenAdapter.MODE_DEFAULT, ScreenAdapter.MODE_SECONDARY)) { "mode 必须为 [${ScreenAdapter.MODE_DEFAULT}, ${ScreenAdapter.MODE_SECONDARY}]，当前值为 $mode" }
        ScreenAdapter.mode2 = mode
        ScreenAdapter.adapt(AppContext.getApplication())
        AppContext.getApplication().registerActivityLifecycleCallbacks(ScreenAdapter.lifecycleCallbacks)

        // 页面跟踪
        AppContext.getApplication().unregisterActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
        // Unregistering first means the tracker callbacks end up registered exactly once, even if
        // they were already added.
        AppContext.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)

        // router
        RouteRuleTable.addRuleTable()
        // For any other path the interceptor returns false. For the three listed paths, without
        // double-role status it opens the supplier application and returns true. With that status
        // but no collect account status, it returns true after the dialog. With both, it returns
        // false.
        Router.addInterceptor { path, _, _, _ ->
            if (path in arrayOf("publish/carModel", "user/order/sellCar", "user/carSource")) {
                val cooperation = (store.state as State).userInfo.cooperation
                if (!cooperation.doubleRoleStatus) {
                    SupplierApplyRoutes.openSupplierApply()
                    true
                } else {
                    if (!cooperation.collectAccountStatus) {
                        // Every tracked activity except MainActivity is finished first, so the
                        // dialog is shown over whichever page remains on top.
                        ActivityTracker.finishWhere { it !is MainActivity }

                        val topActivity = ActivityTracker.getTopActivity()
                        // If no top activity is found, no dialog appears, but the route still
                        // returns true.
                        if (topActivity.isDefined()) {
                            val activity = topActivity.get()
                            AlertDialog()
                                .message("请登录经销商平台设置企业公户")
                                .leftButton("确定")
                                .show(activity)
                        }
                        true
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        }

        // 异步执行的操作
        Schedulers.io().createWorker().schedule {
            // 图片加载库
            com.fenlenor.image.ImageLoaders.with {
                targetScheduler = AndroidSchedulers.mainThread()
                cache = CacheManager.imageCache
                // Removing the HttpUrlLoader entries and inserting the OkHttp loader at index 0
                // puts it ahead of every remaining loader in the request list.
                request.removeAll { it is HttpUrlLoader }
                request.add(0,
                    OkHttpDrawableLoader(
                        15_000,
                        30_000,
                        30_000
                    )
                )
                cacheStrategy.add(
                    Triple(
                        { url: String -> url.startsWith("res://") },
                        Edge.bottom,
                        Edge.top
                    )
                )
            }
        }

        // 初始化数据。
        DatabaseInit.init().addTo()

        // 页面生命周期监听。
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // A weak reference keeps this application-lifetime callback from holding a finished
            // activity in memory.
            private var lastStartActivity: WeakReference<Activity>? = null
            private var startTime: Long = 0
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                // 防止同一页面短时间内重复打开。
                if (lastStartActivity?.get()?.javaClass == activity.javaClass && System.currentTimeMillis() - startTime <= 1000) {
                    // A new activity of the same class created within 1000 ms finishes the earlier
                    // instance. Example: A at t=0, then another A at t=600, finishes the first;
                    // another A at t=1500 keeps both.
                    lastStartActivity?.get()?.finish()
                }
                // Both values are replaced on every creation, so each comparison is only against
                // the most recently created page.
                lastStartActivity = WeakReference(activity)
                startTime = System.currentTimeMillis()

                StatusBarUtils.setTranslucentStatus(activity)
                // 通过反射方式获取 MiuiWindowManager.LayoutParams 的 EXTRA_FLAG_STATUS_BAR_DARK_MODE
                val extraFlagField = ReflectFactory.forName("android.view.MiuiWindowManager\$LayoutParams")
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                // The field is found only where that class can be loaded; when reflection fails,
                // this step is skipped.
                if (extraFlagField.success) {
                    val darkModeFlag = extraFlagField.value as Int
                    // 调用 Window 的 setExtraFlags 清除该标志位
                    ReflectFactory.wrap(activity.window).invokeMethod("setExtraFlags", 0, darkModeFlag)
                }
                // 获取 MEIZU_FLAG_DARK_STATUS_BAR_ICON 常量
                val layoutParamsFlagsField = ReflectFactory.wrapTyped(null, LayoutParamsClassReference.clazz, true)
                    .getField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                // 找到 Window 中的 LayoutParams.meizuFlags
                val layoutParamsMeizuFlagsField = ReflectFactory.wrap(activity.window.attributes)
                    .getField("meizuFlags")
                if (layoutParamsFlagsField.success && layoutParamsMeizuFlagsField.success) {
                    val darkFlag = layoutParamsFlagsField.value as Int
                    val meizuFlags = layoutParamsMeizuFlagsField.value as Int
                    // Example: meizuFlags 0b0110 with darkFlag 0b0100 gives 0b0010, clearing only
                    // the dark icon bit.
                    val realMeizuFlags =
                        meizuFlags and darkFlag.inv() // 把 meizuFlags 中的深色图标位置为 0
                    ReflectFactory.wrap(activity.window.attributes).setField(
                        "meizuFlags",
                        realMeizuFlags
                    )
                }
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; or-ing keeps the visibility
                // bits already set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.window.decorView.systemUiVisibility =
                        activity.window.decorView.systemUiVisibility or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                }
                KeyboardUtils.attachHideKeyboardListeners(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clearing the state when the remembered activity is destroyed stops a later page
                // of the same class from being compared with it and finishing an already destroyed
                // page.
                if (lastStartActivity?.get() == activity) {
                    lastStartActivity = null
                    startTime = 0
                }
                // 非配置改变导致的 Activity 销毁
                if (!activity.isChangingConfigurations) {
                    // 判断是否应该跳转到首页。
                    if (ActivityTracker.size == 0) {
                        // Runs only when the destroy is not a configuration change and the tracker
                        // reports no activities. Splash, login and main pages are excluded, so
                        // closing them does not reopen home.
                        if (activity !is SplashActivity &&
                            activity !is LoginActivity &&
                            activity !is MainActivity
                        ) {
                            // FLAG_ACTIVITY_NEW_TASK is needed because the application context,
                            // not an activity, starts the home screen.
                            HomeNavigator.openHomeTab3(
                                AppContext.getApplication(),
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // Pages of type FragmentActivity are left out of page tracking, but session pause is still
                // recorded for every activity. This check must match the one in onActivityResumed
                // so start and end calls stay paired.
                if (activity !is FragmentActivity) {
                    MobclickAgent.onPageEnd(activity.javaClass.name)
                }
                MobclickAgent.onPause(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle?
            ) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Uses the same FragmentActivity check as onActivityPaused, keeping onPageStart
                // and onPageEnd paired; onResume is recorded for every activity.
                if (activity !is FragmentActivity) {
                    MobclickAgent.onPageStart(activity.javaClass.name)
                }
                MobclickAgent.onResume(activity)
            }

        })

        // 个推初始化
        Schedulers.io().createWorker().schedule {
            PushManager.getInstance().initialize(this, PushService::class.java)
            PushManager.getInstance()
                .registerPushIntentService(this, ReceiveIntentService::class.java)
        }

        // 友盟统计
        Schedulers.io().createWorker().schedule {
           // A null channel from WalleChannelReader is passed on as an empty string.
           val channel = WalleChannelReader.getChannel(this)
                UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER",
                    channel ?: "", UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setCatchUncaughtExceptions(true);
            // Manual page mode matches the explicit onPageStart and onPageEnd calls made in the
            // lifecycle callbacks.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            UMConfigure.setLogEnabled(AppInfo.debugMode)

        }
    }

}
