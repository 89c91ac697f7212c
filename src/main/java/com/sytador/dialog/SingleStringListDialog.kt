/*
 * Shows a bottom-anchored modal list of strings and passes the tapped string to a callback. The
 * builder methods store a title, a load action, and a data source. show() runs the load action,
 * subscribes to the data source, and writes each emitted list into the bindable data property. The
 * RecyclerView is bound to that property, so every emission redraws the rows. The subscription is
 * disposed when the dialog is dismissed.
 */
package com.sytador.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.initBindable
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.util.DeviceInfo
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.createTextView
import com.sytador.helper.defaultTextView
import com.sytador.helper.dip
import com.sytador.store.State
import com.sytador.store.store
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class SingleStringListDialog(private val activity: FragmentActivity) {
    fun title(title: String): SingleStringListDialog {
        this.title = title
        return this
    }

    /**
     * getData or setData must be called before this; otherwise the default dataSelector throws as
     * soon as the store emits.
     */
    fun show(whenClick: (String) -> Unit) {
        loadData.invoke()
        // Because ?: binds looser than the calls after it, observeOn applies only to the
        // store-based stream; an observable from setData keeps its own thread.
        val dataObservable = dataObservable ?: store.observeState().map { dataSelector(it) }
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = dataObservable.subscribeBy { data = it }
        ModalDialogManager.newFragment().setCustomView(createDialogView(whenClick))
            .setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).apply {
                // The height cap comes from the display width, not its height: a 1080 px wide
                // display gives round(648.0) = 648 px.
                maxHeight = (DeviceInfo.displayWidth() * 0.6f).roundToInt()
                // Disposing on dismiss stops later emissions from writing into data once the view
                // is gone.
                setOnDismissListener { disposable.disposeSafely() }.show(this@SingleStringListDialog.activity.supportFragmentManager)
            }
    }

    //<editor-fold desc="data">
    internal var data: List<String> by Delegates.toBindObservable(listOf())
    private var title = ""
    private var loadData: () -> Unit = { }
    /**
     * Throws on first use unless getData replaces it.
     */
    private var dataSelector: (State) -> List<String> = { throw IllegalAccessException() }
    /**
     * When set, this takes priority over dataSelector and the store in show().
     */
    private var dataObservable: Observable<List<String>>? = null
    fun getData(getDataFn: (State) -> List<String>): SingleStringListDialog {
        dataSelector = getDataFn; return this
    }

    fun loadData(loadDataFn: () -> Unit): SingleStringListDialog {
        loadData = loadDataFn; return this
    }

    fun setData(observableFn: () -> Observable<List<String>>): SingleStringListDialog {
        // The factory is invoked here, at build time, not when show() runs.
        dataObservable = observableFn(); return this
    }
    //</editor-fold>

    //<editor-fold desc="view">
    private fun createDialogView(whenClick: (String) -> Unit): View {
        return with(AnkoContext.create(activity, activity)) {
            verticalLayout {
                backgroundColor = Color.WHITE
                relativeLayout {
                    padding = dip(10)
                    imageView {
                        setImageResource(R.drawable.ic_arrow_bar_to_left)
                    }.lparams {
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        // Tapping the header bar closes the dialog
                        setOnClickListener { ModalDialogManager.dismissAll() }
                    }

                    // The title is read when the view is built, so title() must be called before
                    // show().
                    defaultTextView(this@SingleStringListDialog.title) { textSize = Constants.TextSize.size }.lparams {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                }.lparams(width = matchParent)
                recyclerView {
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                            // Layout exceptions are swallowed
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                            }
                        }
                    }.apply { recycleChildrenOnDetach = true }

                    adapter = MultiTypeAdapter<String> { _, _ -> TODO() }
                    id = View.generateViewId()
                    addSpacingDecoration {
                        setDividerSize(Constants.Size.divider)
                        setDivider(createColorDrawable(Constants.Color.divider))
                    }
                    // Builds one centred TextView per row; its binding sets the text and click
                    // handler whenever a row is bound to a string.
                    setViewCreator { ankoContext, _ ->
                        ankoContext.createTextView {
                            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                            gravity = Gravity.CENTER
                            padding = dip(10)
                            ViewModelBinding(this, String::class.java, null).configureLiveData {
                                it.value {
                                    it.setSetter { view: TextView, str: String ->
                                        view.text = str
                                        // The listener is replaced on each rebind, so a recycled
                                        // row always reports its current string.
                                        view.setOnClickListener {
                                            // The caller's callback runs before the dialog closes.
                                            whenClick(str)
                                            ModalDialogManager.dismissAll()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Binds this dialog's data property to the RecyclerView, making it the list's
                    // item source.
                    ViewModelBinding(this, this@SingleStringListDialog.javaClass, this@SingleStringListDialog).configureLiveData {
                        it.property(this@SingleStringListDialog::data) { it.initBindable<String, SingleStringListDialog>() }
                    }
                }
                    .lparams(width = matchParent, height = wrapContent)
            }
        }
    }
    //</editor-fold>
}
