/*
 * Shows source and destination city columns separated by an arrow, and publishes the current pair
 * whenever either side changes. A city is set directly by id and name, or by id alone, in which
 * case CantonMgr looks it up before the pair is emitted. A click on a selectable column opens the
 * city chooser and passes the returned id to that side's id setter. Every update sets the property
 * first, then pushes both cities into one BehaviorSubject that observe exposes on the main thread.
 */
package com.sytador.widget

import io.reactivex.subjects.BehaviorSubject
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenlenor.ActivityTracker
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.route.CityChooseNavigator
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.appTextView
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.imageView
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout

class LogisticsView(ctx: Context) : _LinearLayout(ctx) {

    var srcCity: Canton by Delegates.toBindObservable(Canton.unknown())
    var desCity: Canton by Delegates.toBindObservable(Canton.unknown())
    /**
     * Being a BehaviorSubject, it replays the latest pair to each new subscriber. It has no value
     * until a setter first emits, so an observer attached earlier receives nothing yet.
     */
    private val subject = BehaviorSubject.create<Pair<Canton, Canton>>()

    private val srcCityView: View
    private val desCityView: View

    /**
     * Becomes true only when the chooser returns a city for that side, and nothing resets it to
     * false. It is set before the lookup completes, so it can be true while srcCity still holds
     * the old city.
     */
    var isSrcCityChoose: Boolean = false
        private set
    var isDesCityChoose: Boolean = false
        private set

    init {
        id = View.generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        srcCityView = createCityView(this, "车源所在地", this::srcCity)
        // Equal weight-1 spaces on both sides of the fixed 45pt arrow split the leftover width
        // evenly, which keeps the arrow centred.
        space().layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }

        imageView {
            ImageLoaders.create(this).resource(R.drawable.ic_logistics_arrow)
                    .resize(45.ptToPxInt, 45.ptToPxInt, ScaleMode.fit).into(this)
        }.layoutParams = LinearLayout.LayoutParams(45.ptToPxInt, 45.ptToPxInt)
        space().layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
        desCityView = createCityView(this, "您的城市", this::desCity)
    }


    /**
     * Builds a vertical column with the bound city name above the fixed title. The returned column
     * is the view that setCityClick later gives a listener.
     */
    private fun createCityView(layout: _LinearLayout, title: String, property: KProperty<Canton>): LinearLayout {
        return layout.verticalLayout {
            gravity = Gravity.CENTER
            appTextView {
                textSize = Constants.TextSize.default
                // shows the short name of the city held by the given property
                ViewModelBinding(this, javaClass, this).configureLiveData {
                    it.property(property) { b -> b.setConverter { city: Canton -> city.shortName }.setSetter { view: TextView, name: String -> view.text = name } }
                }
            }.layoutParams = LinearLayout.LayoutParams(wrapContent, ViewGroup.LayoutParams.WRAP_CONTENT)
            appTextView {
                text = title
                setTextColor(Constants.Color.textPrimary)
            }.layoutParams = LinearLayout.LayoutParams(wrapContent, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.apply {
            layoutParams = LinearLayout.LayoutParams(wrapContent, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }


    // opens the city chooser and applies the chosen city to the clicked side
    private fun setCityClick(view: View, clickable: Boolean) {
        // Passing false installs a null listener, which removes any earlier click handling from
        // that column.
        view.setOnClickListener(if (clickable) {
            View.OnClickListener {
                val topActivity = ActivityTracker.getTopActivity()
                if (topActivity.isDefined()) {
                    val activity = topActivity.get()
                    if (activity is androidx.fragment.app.FragmentActivity) {
                        CityChooseNavigator.openCityChooser(activity).takeUntilDetach(this@LogisticsView).subscribeBy {
                            if (it.resultCode == Activity.RESULT_OK) {
                                // A missing result Intent and a missing extra both fall back to
                                // -1, which the next check treats as no selection.
                                val cityId = it.data?.getIntExtra("cityId", -1) ?: -1
                                if (cityId != -1) {
                                    // The side is chosen by identity with srcCityView, so any
                                    // other view is handled as the destination.
                                    if (view == srcCityView) {
                                        isSrcCityChoose = true
                                        setSrcCityID(cityId)
                                    } else {
                                        isDesCityChoose = true
                                        setDesCityID(cityId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            null
        })

    }

    fun desCitySelectable(selectable: Boolean = true): LogisticsView {
        setCityClick(desCityView, selectable)
        return this
    }

    fun srcCitySelectable(selectable: Boolean = true): LogisticsView {
        setCityClick(srcCityView, selectable)
        return this
    }

    fun observe() = subject.observeOn(AndroidSchedulers.mainThread())

    fun observe(observer: (srcCity: Canton, desCity: Canton) -> Unit) {
        observe().takeUntilDetach(this).subscribeBy { (srcCity, desCity) -> observer(srcCity, desCity) }
    }

    /**
     * Builds a Canton from only the given id and name, then emits at once, with no id check and no
     * lookup.
     */
    fun setSrcCity(id: Int, name: String): LogisticsView {
        srcCity = Canton(id = id, shortName = name)
        subject.onNext(Pair(srcCity,desCity))
        return this
    }

    fun setDesCity(id: Int, name: String): LogisticsView {
        desCity = Canton(id = id, shortName = name)
        subject.onNext(Pair(srcCity,desCity))
        return this
    }

    fun setSrcCityID(id: Int): LogisticsView {
        // Skips the lookup when the id equals the current one or is not positive. With srcCity.id
        // at 5, setSrcCityID(5) and setSrcCityID(0) do nothing, while setSrcCityID(7) fetches city
        // 7 and emits only once CantonMgr returns it.
        if (srcCity.id != id && id > 0) {
            CantonMgr.getById(id).takeUntilDetach(this).subscribeBy {
                srcCity = it
                subject.onNext(Pair(srcCity,desCity))
            }
        }
        return this
    }

    fun setDesCityID(id: Int): LogisticsView {
        // Same rule for the destination. The emitted pair reads srcCity when the lookup returns,
        // so it includes any source change made in the meantime.
        if (desCity.id != id && id > 0) {
            CantonMgr.getById(id).takeUntilDetach(this).subscribeBy {
                desCity = it
                subject.onNext(Pair(srcCity,desCity))
            }
        }
        return this
    }
}
