/*
 * Shows the launch screen: a laid-out advert or default image with a skip button and logo, while
 * app configuration loads in the background. onCreate builds the views and stores the skip-click
 * stream. onResume then waits for three things together: the skip click or a 3-second timer, the
 * token refresh result, and the settings fetch result. When all three have arrived, or the
 * 5-second timeout fires, jump() checks the network and settings result. It then either shows a
 * fatal alert or routes to home or login.
 */
package com.sytador.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.dipToPx
import com.sytador.helper.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.image.CropMode
import com.fenlenor.image.Transforms
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.image.Transformation
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.option.None
import com.fenlenor.option.optionOf
import com.fenlenor.route.HomeNavigator
import com.fenlenor.route.LoginRoutes
import com.fenlenor.util.ProcessInfo
import com.fenlenor.util.AppContext
import com.jakewharton.rxbinding3.view.clicks
import com.sytador.Configuration
import com.sytador.R
import com.sytador.dialog.AlertDialog
import com.sytador.helper.centerTextView
import com.sytador.helper.marginDp
import com.sytador.model.local.Advert
import com.sytador.model.local.AdvertImageCacheWorkerCompanion
import com.sytador.model.local.AdvertMgr
import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.protobuf.support.GlobalSetting
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.imageView

class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate; its size is read only after layout, through post, so showAdImage can size
     * and crop the image to it.
     */
    private lateinit var imgAd: ImageView
    private lateinit var txtIgnore: TextView
    /**
     * Built from txtIgnore's clicks in onCreate and used in onResume, so onCreate must run first
     * or this lateinit field is unset.
     */
    private lateinit var txtIgnoreClickEvent : Observable<Unit>

    private fun initAdvert(){
        AdvertMgr.loadNoCacheImageUrls().subscribeBy {
            // Only non-empty URL lists are queued for background caching, so an empty result
            // starts no cache work.
            if (it.isNotEmpty()){
                //后台加入拉取图片队列
                AdvertImageCacheWorkerCompanion.addPendingUrls(it)
                AdvertImageCacheWorkerCompanion.enqueueCacheWork()
            }
        }
    }

    /**
     * Decides where the splash goes. The tip string doubles as the outcome: empty means continue,
     * non-empty means show it and quit.
     */
    private fun jump(){
        var tip: String
        //网络可用：非飞行模式且已连接
        val connectivityManager = AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        val airplaneModeOn = Settings.System.getInt(AppContext.getApplication().contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) != 0
        // A network counts as usable only when airplane mode is off and an active network reports
        // connected. Otherwise the no-network tip is used and the store is not consulted.
        if (!airplaneModeOn && networkInfo != null && networkInfo.isConnected) {
            //有网络
            tip = optionOf(store.state.fetchState.statuses.find { it.uri == "support.app.settings" }).orNull()?.let {
                if (it.status == FetchStatus.FETCH_FAIL){
                    "服务器连接失败，请稍候重试！"
                } else ""
            } ?: ""
        } else {
            //无网络
            tip = "暂无可用网络，请连接网络后重试！"
        }
        if (tip.isNotEmpty()){
            AlertDialog().message(tip).isRequired(true)
                    .leftButton("确定"){
                        // The required dialog's only button ends every tracked activity and then
                        // kills the process, so the app cannot continue after a network or server
                        // failure.
                        ActivityTracker.finishAll()
                        Process.killProcess(ProcessInfo.getPid2())
                    }
                    .show(this)
        } else {
            // Navigates only while this splash is the top activity; if another screen already
            // covers it, the splash just finishes itself.
            if (ActivityTracker.getTopActivity().orNull() is SplashActivity){
                if (UserAuthManager.isLoggedIn()){
                    HomeNavigator.openHome(this)
                } else {
                    LoginRoutes.openLogin(this)
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Must run after layout, because width and height are captured here and used for both resizing
     * and the crop.
     */
    private fun showAdImage(){
        val width = imgAd.width
        val height = imgAd.height
        AdvertMgr.getCachedActiveAdverts("splash").map {
            // With no cached splash advert, a local drawable URL stands in, so the loader always
            // receives an image.
            it.firstOrNull() ?: Advert(imageUrl = "res:///${R.drawable.default_splash}")
        }.observeOn(AndroidSchedulers.mainThread()).subscribeBy{
            ImageLoaders.create(this).load(it.imageUrl).resize(width, height, ScaleMode.cover)
                    .transform(object : Transformation {
                        // The id includes the view size, so crops for different sizes are told
                        // apart.
                        override val id get() = "crop_top_${width}_${height}"

                        // Crops the scaled bitmap to the view size, keeping the top edge and the
                        // horizontal centre.
                        override fun transform(srcBitmap: Bitmap): Bitmap {
                            return Transforms.wrap(srcBitmap)
                                    .crop(width.toFloat(), height.toFloat(), CropMode.TOP or CropMode.CENTER_HORIZONTAL).apply()
                        }

                    }).into(imgAd)
            // Only a remote advert makes the skip button visible and the image open the advert
            // link. The bundled image stays non-clickable.
            if(!it.imageUrl.startsWith("res:///")){
                //内部资源不显示忽略按钮
                txtIgnore.visibility = View.VISIBLE
                imgAd.setOnClickListener { _ ->
                    it.openLink()
                }
            }
        }
    }

    /**
     * Left empty so back does nothing while the splash decides where to go.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        constraintLayout {
            backgroundColor = Color.WHITE

            imgAd = imageView  {
                id = View.generateViewId()
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Posting defers showAdImage until after the first layout pass, so imgAd's width
                // and height are no longer zero.
                post {
                    showAdImage()
                }
            }.lparams(0, 0)

            txtIgnore = centerTextView("跳过") {
                visibility = View.GONE
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                background = createGradientDrawable {
                    solidColor = Color.parseColor("#4DFFFFFF")
                    configureSolid(this) {
                        radius = 19.dipToPx.toFloat()
                    }
                }
                // Stored for onResume, where a click ends the wait before the 3-second timer does.
                txtIgnoreClickEvent = this.clicks()
            }.lparams(60.dp, 24.dp)

            val imgLogo = imageView(R.drawable.logo) {
                id = View.generateViewId()
                scaleType = ImageView.ScaleType.CENTER_CROP
            }.lparams(187.dp, 52.dp)

            // The advert fills the space from the top down to 36dp above the logo, the logo sits
            // 36dp above the bottom, and the skip button is pinned top-right.
            applyConstraintSet {
                imgAd {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of imgLogo margin 36.marginDp,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }

                txtIgnore {
                    connect(
                            TOP to TOP of PARENT_ID margin 44.marginDp,
                            END to END of PARENT_ID margin 15.dp
                    )
                }

                imgLogo {
                    connect(
                            BOTTOM to BOTTOM of PARENT_ID margin 36.marginDp,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
            }

        }
    }

    /**
     * Runs on every resume, so advert caching and configuration start again each time the splash
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initAdvert()
        //初始化应用
        Configuration.init(this).observeOn(AndroidSchedulers.mainThread()).flatMap {
            // combineLatest emits once every source has produced a value. The timeout turns a wait
            // longer than 5 seconds into an error, and doOnError also calls jump(), so the splash
            // never stalls.
            Observable.combineLatest(
                Observable.merge(
                    txtIgnoreClickEvent.map { true },
                    Observable.timer(3, TimeUnit.SECONDS).map {
                        true
                    }
                ).takeOne(),
                if (UserAuthManager.isLoggedIn()){
                    fetchFinishObserve("cooperation.user.refreshAccessToken").observeOn(AndroidSchedulers.mainThread())
                } else {
                    Observable.just(FetchStatus("cooperation.user.refreshAccessToken", 2, None, None))
                },
                fetchFinishObserve("support.app.settings").observeOn(AndroidSchedulers.mainThread()),
                Function3 { _: Boolean, _: FetchStatus, _: FetchStatus -> true }
            ).timeout(5, TimeUnit.SECONDS).apply {
                //拉取参数
                store.dispatch(NetworkAction.RequestAction("support.app.settings", null,
                        GlobalSetting.ADAPTER, false))
                // The requests are dispatched only after the combined stream is built, and the
                // token refresh is sent only for a logged-in user, matching the branch above.
                if (UserAuthManager.isLoggedIn()){
                    //刷新token
                    store.dispatch(NetworkAction.RequestAction("cooperation.user.refreshAccessToken", null,
                            UserAuth.ADAPTER, false))
                }
            }
        }.takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread()).doOnError {
            // jump() runs here on error, for example a timeout, and again on success, so both
            // outcomes reach the same routing checks.
            jump()
        }.subscribeBy {
            jump()
        }
    }
}
