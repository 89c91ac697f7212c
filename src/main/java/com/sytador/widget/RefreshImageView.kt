/*
 * Builds a horizontal row with a 16 dp refresh icon and a text label. A click subscribes to the
 * Completable returned by refreshHandler. The icon starts turning when that subscription begins
 * and stops when the Completable completes or fails, and success is shown as a toast.
 */
package com.sytador.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.fenlenor.extensions.dp
import com.fenlenor.image.ImageLoaders
import com.fenlenor.rx.life.BackpressureStrategy
import com.fenlenor.rx.life.Defaults
import com.fenlenor.rx.life.LifeCompletable
import com.fenlenor.rx.life.ViewRegistry
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.ToastHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

// 点击后执行 refreshHandler，执行期间图标持续旋转
class RefreshImageView(ctx: Context) : _LinearLayout(ctx) {
    /**
     * Called afresh on every click. The default completes at once, so callers replace it with the
     * real work.
     */
    var refreshHandler: () -> Completable = {
        Completable.complete()
    }

    /**
     * Built on first use: one full turn about the icon's centre each second, repeated until
     * cleared.
     */
    private val rotateAnimation:  RotateAnimation by lazy {
        RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                .apply {
                    interpolator = LinearInterpolator()
                    duration = 1000
                    repeatCount = Animation.INFINITE
                    fillAfter = false
                }
    }
    private val imgIcon: ImageView

    init {
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        this.id = View.generateViewId()
        imgIcon = imageView().lparams(width = dp(16), height = dp(16))
        ImageLoaders.create(this).resource(R.drawable.icon_refresh_small).scale(dp(16), dp(16))
                .into(imgIcon)

        textView {
            textSize = Constants.TextSize.body()
            textColor = Constants.Color.highlightText()
            text = "刷新余额"
        }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
            leftMargin = dp(5)
        }

        setOnClickListener {
            if (animation == null) {
                // observeOn comes before doOnTerminate so that clearAnimation runs on the main
                // thread. doOnTerminate fires on both completion and error, so the icon stops
                // either way.
                val completable = refreshHandler()
                        .doOnSubscribe { imgIcon.startAnimation(rotateAnimation) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(imgIcon::clearAnimation)
                // Binds the subscription to the lifecycle of the owner that ViewRegistry returns
                // for this view, with ON_DESTROY as the end event. Errors go to the default error
                // consumer.
                LifeCompletable(completable, ViewRegistry.lifecycleOwner(this).lifecycle,
                        Lifecycle.Event.ON_DESTROY, BackpressureStrategy.LATEST)
                        .subscribe(Defaults.errorConsumer()::accept) { ToastHelper.show("刷新成功") }
            }
        }
    }
}
