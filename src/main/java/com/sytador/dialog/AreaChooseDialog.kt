/*
 * Builds a bottom sheet for picking an area one level at a time and reports the chosen chain to a
 * callback. Chain setters (title, curAreaIds, finishPredicate, isShowNational) must run before
 * show(), which reads them while building the view and loading data. Two bindable lists carry
 * shared state: selectedAreaList feeds the breadcrumb row and displayAreaList feeds the item list,
 * so each assignment redraws that part of the view. Taps on items or breadcrumbs change those
 * lists and start background loads through CantonMgr. Selection ends by calling onChoose and
 * dismissing all modals.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.Predicates
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.initBindable
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.util.DeviceInfo
import com.sytador.Constants
import com.sytador.helper.defaultTextView
import com.sytador.helper.dpToPx
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class AreaChooseDialog(private val activity: FragmentActivity) {

    /**
     * Holds the in-flight load subscriptions; each observer removes its own on completion, and the
     * set is disposed on dismiss so pending loads stop delivering results.
     */
    private val compositeDisposable = CompositeDisposable()

    private var title = ""

    fun title(title: String): AreaChooseDialog {
        this.title = title
        return this
    }

    /**
     * Receives the ids of the whole selected chain, top level first, and the last canton of it;
     * show() replaces the no-op default.
     */
    internal var onChoose: (List<Int>, Canton) -> Unit = { _, _ -> }

    /**
     * Ids of a previously chosen chain; all but the last become the breadcrumb, so the last one
     * appears among the listed siblings.
     */
    private var curAreaIds: List<Int> = listOf()

    fun curAreaIds(ids: List<Int>): AreaChooseDialog {
        curAreaIds = ids
        return this
    }

    /**
     * Checked when a canton is tapped; true ends selection there instead of loading its children.
     * With the default, selection ends only at the nationwide item or at a level with no children.
     */
    internal var finishPredicate: (Canton) -> Boolean = Predicates.alwaysFalse

    fun finishPredicate(finishPredicate: (Canton) -> Boolean): AreaChooseDialog {
        this.finishPredicate = finishPredicate
        return this
    }

    /**
     * Only affects the top level (pid 0), where it puts the nationwide item first.
     */
    internal var isShowNational: Boolean = false

    fun isShowNational(isShowNational: Boolean): AreaChooseDialog {
        this.isShowNational = isShowNational
        return this
    }

    /**
     * The tapped chain from the top level down; each assignment rebuilds the breadcrumb row
     * through the binding below.
     */
    internal var selectedAreaList: List<Canton> by Delegates.toBindObservable(emptyList<Canton>())

    /**
     * Rows of the current level; each assignment refills the adapter and scrolls the list back to
     * the top.
     */
    internal var displayAreaList: List<Canton> by Delegates.toBindObservable(emptyList<Canton>())

    private fun createDialogView(context: Context): View {
        val view = AnkoContext.create(context, context).verticalLayout {
            backgroundColor = Color.WHITE
            relativeLayout {
                padding = 10.dpToPx()
                imageView {
                    ImageLoaders.create(this).resource(2131165321).scale(13.dpToPx(), 21.dpToPx()).into(this)
                    // dismissAll closes every dialog held by ModalDialogManager, not only this
                    // one.
                    setOnClickListener { ModalDialogManager.dismissAll() }
                }.lparams {
                    centerVertically()
                    alignParentStart()
                }
                defaultTextView(title) {}.lparams {
                    centerInParent()
                }
            }
            view {
                backgroundColor = Constants.Color.line
            }.lparams(matchParent, Constants.Size.line)
            horizontalScrollView {
                isHorizontalScrollBarEnabled = false
                linearLayout {
                    // Binds the breadcrumb row to selectedAreaList, so the setter below runs on
                    // every assignment.
                    ViewModelBinding(this, this.javaClass, this).configureLiveData {
                        it.property(this@AreaChooseDialog::selectedAreaList) {
                            it.setSetter { layout: _LinearLayout, areaList: List<Canton> ->
                                showSelectedArea(layout, areaList)
                                // Keep the last selected level in sight
                                layout.postDelayed({ this@horizontalScrollView.fullScroll(View.FOCUS_RIGHT) }, 150L)
                            }
                        }
                    }
                }
            }
            view {
                backgroundColor = Constants.Color.line
            }.lparams(matchParent, Constants.Size.line)
            recyclerView {
                // Exceptions thrown while this list lays out its children are caught inside the
                // manager rather than propagated.
                layoutManager = LinearRecyclerViewLayoutManager(
                    this,
                    true,
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                ).apply {
                    recycleChildrenOnDetach = true
                }
                adapter = MultiTypeAdapter<Canton> { _, _ -> TODO() }
                itemAnimator = null
                setViewCreator { ankoContext, _ ->
                    ankoContext.defaultTextView {
                        ViewModelBinding(this, Canton::class.java, null).configureLiveData {
                            it.property(Canton::fullName) {
                                it.setSetter { textView: TextView, text: CharSequence ->
                                    val curText = textView.text?.toString() ?: ""
                                    if (curText != text) {
                                        textView.text = text
                                        if (textView is EditText) {
                                            textView.setSelection(text.length)
                                        }
                                    }
                                }
                            }
                            // Stores the bound canton on the view so the click listener can tell
                            // which row was tapped.
                            it.value {
                                it.setSetter { textView: TextView, canton: Canton ->
                                    textView.tag = canton
                                }
                            }
                        }
                        setOnClickListener {
                            val area = tag as Canton
                            // Back item: drop the last selected level and list the children of the
                            // new last one, or the top level when the chain is empty; with [A, B],
                            // a tap leaves [A] and lists A's children.
                            if (area == preCanton) {
                                selectedAreaList = selectedAreaList.dropLast(1)
                                loadDisplayAreaList(selectedAreaList.lastOrNull()?.id ?: 0)
                                return@setOnClickListener
                            }
                            // Otherwise the canton joins the chain and the next level loads,
                            // unless it is the nationwide item or finishPredicate accepts it.
                            selectedAreaList = selectedAreaList + area
                            if (area != nationalCanton && !finishPredicate.invoke(area)) {
                                loadDisplayAreaList(area.id)
                                return@setOnClickListener
                            }
                            onChoose(selectedAreaList.map { it.id }, selectedAreaList.last())
                            ModalDialogManager.dismissAll()
                        }
                    }.apply {
                        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                            margin = 10.dpToPx()
                        }
                    }
                }
                addSpacingDecoration {
                    setDividerSize(Constants.Size.line)
                    setDivider(createColorDrawable(Constants.Color.line))
                }
                // This binding only scrolls to the top on each list change; the next one feeds the
                // same list into the adapter.
                ViewModelBinding(this, this.javaClass, this).configureLiveData {
                    it.property(this@AreaChooseDialog::displayAreaList) {
                        it.setSetter { recycler: RecyclerView, _: List<Canton> -> recycler.scrollToPosition(0) }
                    }
                }
                ViewModelBinding(this, this@AreaChooseDialog.javaClass, this@AreaChooseDialog).configureLiveData {
                    it.property(this@AreaChooseDialog::displayAreaList) {
                        it.initBindable<Canton, AreaChooseDialog>()
                    }
                }
            }
        }
        return view
    }

    /**
     * Starts the loads before building the view; the sheet is full width, half the display height,
     * pinned to the bottom, and dismissing it disposes pending loads.
     */
    fun show(onChoose: (List<Int>, Canton) -> Unit) {

        loadCurSelectedAreaList()

        this.onChoose = onChoose
        ModalDialogManager.newFragment().setCustomView(createDialogView(activity)).apply {
            height = (DeviceInfo.displayHeight() * 0.5f).toInt()
        }.setWidthRatio(1f).setGravity(Gravity.BOTTOM).setOnDismissListener { compositeDisposable.disposeSafely() }
            .show(activity.supportFragmentManager)
    }

    private fun loadCurSelectedAreaList() {
        // With ids [1, 2, 3], cantons 1 and 2 are loaded as the breadcrumb and the children of 2
        // are listed; with one id or none the top level is listed.
        if (curAreaIds.size > 1) {
            CantonMgr.getByIds(curAreaIds.dropLast(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Canton>> {
                    private lateinit var disposable: Disposable

                    // A failed load just drops its subscription; both lists keep their previous
                    // contents.
                    override fun onError(e: Throwable) {
                        compositeDisposable.remove(disposable)
                    }

                    override fun onSubscribe(d: Disposable) {
                        this.disposable = d
                        compositeDisposable.add(d)
                    }

                    override fun onSuccess(t: List<Canton>) {
                        selectedAreaList = t
                        val lastArea = t.lastOrNull()
                        loadDisplayAreaList(lastArea?.id ?: 0)
                        compositeDisposable.remove(disposable)

                    }
                })

        } else {
            loadDisplayAreaList(0)
        }
    }

    /**
     * pid 0 means the top level; the children are fetched on an IO thread and published on the
     * main thread.
     */
    internal fun loadDisplayAreaList(pid: Int) {
        CantonMgr.getChildren(pid)
            .map { list ->
                // Below the top level a back item leads the list; at the top level the nationwide item may
                if (pid != 0 && list.isNotEmpty()) {
                    listOf(preCanton) + list
                } else if (pid == 0 && isShowNational) {
                    listOf(nationalCanton) + list
                } else {
                    list
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : SingleObserver<List<Canton>> {
                private lateinit var disposable: Disposable

                override fun onError(e: Throwable) {
                    compositeDisposable.remove(disposable)
                }

                override fun onSubscribe(d: Disposable) {
                    this.disposable = d
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: List<Canton>) {
                    compositeDisposable.remove(disposable)
                    displayAreaList = t
                    // The back item is added only to non-empty lists, so an empty result means the
                    // last tapped canton has no children and the current chain is the final
                    // choice.
                    if (t.isEmpty()) {
                        onChoose(selectedAreaList.map { it.id }, selectedAreaList.last())
                        ModalDialogManager.dismissAll()
                    }
                }
            })
    }

    /**
     * Rebuilds the breadcrumb row in the order of areaList; tapping an entry returns the selection
     * to that level.
     */
    internal fun showSelectedArea(
        layout: _LinearLayout,
        areaList: List<Canton>
    ) {

        val selectedAreaViewList = layout.children
        layout.removeAllViews()

        areaList.forEach { canton ->

            val curSelectedAreaView = selectedAreaViewList.firstOrNull { (it as? TextView)?.text?.toString() == canton.fullName }

            if (curSelectedAreaView == null) {
                layout.defaultTextView(
                    canton.fullName
                ) {
                    setOnClickListener {
                        // With [A, B, C], tapping B leaves [A, B] and lists B's children again.
                        val index = selectedAreaList.indexOfFirst { it.id == canton.id }
                        selectedAreaList = selectedAreaList.take(index + 1)
                        loadDisplayAreaList(canton.id)
                    }
                }.apply {
                    layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                        margin = 5.dpToPx()
                    }
                }
            } else {
                layout.addView(curSelectedAreaView)
            }
        }
    }

    companion object {

        // Item that goes back to the parent level
        private val preCanton = Canton(shortName = "返回上一级")

        /**
         * Shares id 0 with the top-level pid; tapping it appends it to the chain and finishes at
         * once, reporting id 0.
         */
        val nationalCanton = Canton(id = 0, shortName = "全国", fullName = "全国")
    }
}
