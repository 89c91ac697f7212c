/*
 * Shows the car models of one series as a list with group headers and hands the picked model back
 * to the calling activity as a result. Arguments arriving through onNewArguments set the series
 * id, the names and a type filter, and the store subscription reads them, so they must be set
 * before the fragment first becomes visible. onCreateView builds the list in code and binds the
 * RecyclerView's items to carModelsList. When visible, onVisibilityChanged asks the store to load
 * models and, the first time, subscribes to store state, which turns the series' model ids into
 * filtered TextIconItems and pushes them into carModelsList.
 */
package com.sytador.ui.carChoose

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.route.CarModelRoute
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.helper.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addDividerDecoration
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.image.createColorDrawable
import android.widget.TextView
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.helper.formatAmount
import com.sytador.helper.plainTextView
import com.sytador.helper.setLiveDataValue
import com.sytador.helper.textLabel
import com.sytador.layout.titleBar
import com.sytador.store.carModelListActionCreator
import com.sytador.store.store
import com.sytador.viewModel.TextIconItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import com.fenlenor.extensions.takeUntilLifecycle
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding

class CarModelFragment : VisibilityAwareFragment() {

    /**
     * Sentinel until arguments arrive; if no Bundle is ever delivered, -1 is both dispatched and
     * used as the lookup key.
     */
    private var seriesID = -1
    /**
     * Prefixed to the returned name when a row is tapped.
     */
    private var seriesName = ""
    private var brandName = ""

    /**
     * Mutable source for the list rows; the RecyclerView only sees it through the read-only
     * liveData reference taken below.
     */
    private val carModelsList = MutableLiveData<List<TextIconItem>>()

    /**
     * The default value matches neither filter branch below, so the full list is shown.
     */
    private var type = "所有"

    /**
     * A null Bundle leaves every field at its previous value.
     */
    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        if (args != null) {
            val reader = CarModelRoute.fromBundle(args)
            // Bundle.getInt returns 0 for a missing key, so an absent seriesID becomes 0 rather
            // than -1.
            seriesID = reader.bundle.getInt("seriesID")
            // The string arguments have no fallback: a missing key throws here instead of showing
            // an empty title or list.
            seriesName = reader.bundle.getString("seriesName")
                ?: throw NullPointerException("必要参数 seriesName 未赋值")
            brandName = reader.bundle.getString("brandName")
                ?: throw NullPointerException("必要参数 brandName 未赋值")
            type = reader.bundle.getString("type")
                ?: throw NullPointerException("必要参数 type 未赋值")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, so the view must only be built
        // while attached.
        return with(requireContext()) {
            verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                setBackgroundColor(Constants.Color.background)
                titleBar {
                    title = "选择车型"
                    enableGoBack {
                        requireActivity().onBackPressed()
                    }
                }
                // Captured as a read-only LiveData so the binding at the end of the RecyclerView
                // block cannot write to it.
                val liveData: LiveData<List<TextIconItem>> = carModelsList
                recyclerView {
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                            // Layout errors are ignored
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                            }
                        }
                    }.apply {
                        // Returns row views to the recycled pool when the RecyclerView detaches
                        // from its window.
                        recycleChildrenOnDetach = true
                    }
                    // Default view creator is a placeholder that is not implemented
                    adapter = MultiTypeAdapter<TextIconItem> { _, _ -> TODO() }
                    // With no item animator, replacing the list redraws rows at once, with no
                    // change animations.
                    itemAnimator = null
                    overScrollMode = View.OVER_SCROLL_NEVER

                    // Each row holds the model name as a weighted text, the price text on the
                    // right, and a click handler on the whole row.
                    setViewCreator { ctx, _ ->
                        ctx.linearLayout {
                            setBackgroundColor(Color.WHITE)
                            this.verticalPadding = 12.dp
                            this.horizontalPadding = 15.dp
                            plainTextView {
                                val binding = ViewModelBinding(this, TextIconItem::class.java, null)
                                setTextColor(Constants.Color.textPrimary)
                                textSize = Constants.TextSize.normal
                                binding.configureLiveData {
                                    it.value {
                                        // Strips the group name from the front of the title, so
                                        // groupName "G1" with title "G1 Base" shows "Base"; if the
                                        // title does not start with the group name it is only
                                        // trimmed.
                                        it.setSetter { view: TextView, item: TextIconItem ->
                                            view.text = item.title.removePrefix(item.groupName).trim()
                                        }
                                    }
                                }
                            }.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                // Zero width with weight 1 makes the name take all space left
                                // over, which pushes the price text to the right edge.
                                weight = 1.0f
                            }
                            plainTextView {
                                setTextColor(Constants.Color.textPrimary)
                                textSize = Constants.TextSize.normal
                                this.leftPadding = 10.dp
                                ViewModelBinding(this, TextIconItem::class.java, null).configureLiveData {
                                    // des carries the price text built in the subscription, the
                                    // formatted guidePriceMax followed by 万.
                                    it.property(TextIconItem::des) {
                                        // Only updates the text when it changed, keeping an EditText's cursor at the end
                                        it.setSetter { view: TextView, text: String ->
                                            val current = view.text?.toString() ?: ""
                                            if (current != text) {
                                                view.text = text
                                                if (view is EditText) {
                                                    view.setSelection(text.length)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The click listener is set inside the setter, so each time a recycled
                            // row is bound to a new item, the listener is replaced and captures
                            // that item.
                            ViewModelBinding(this, TextIconItem::class.java, null).configureLiveData {
                                it.value {
                                    it.setSetter { layout: View, item: TextIconItem ->
                                        layout.setOnClickListener {
                                            val activity = requireActivity()
                                            val intent = Intent()
                                            intent.putExtra("id", item.id)
                                            // Uses the full title, not the stripped one shown in
                                            // the row, so seriesName "S" and title "G1 Base" give
                                            // "S G1 Base".
                                            intent.putExtra("name", "$seriesName ${item.title}")
                                            activity.setResult(Activity.RESULT_OK, intent)
                                            // setResult is called before finish so the caller
                                            // receives RESULT_OK with the id and name extras.
                                            requireActivity().finish()
                                        }
                                    }
                                }
                            }
                        }.apply {
                            layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                    addDividerDecoration {
                        // Each item's groupName is passed as its section title, and the header
                        // view built below shows that same text.
                        setTitleProvider { _, item: TextIconItem -> item.groupName }
                        setViewFactory { ctx, _, item: TextIconItem ->
                            val label = ctx.textLabel(item.groupName) {
                                setTextColor(Constants.Color.textSecondary)
                                setBackgroundColor(Constants.Color.background)
                                this.verticalPadding = 7.dp
                                horizontalPadding = 15.dp
                            }
                            label.layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                            label
                        }
                    }
                    addSpacingDecoration {
                        // Rows are separated by a line in the divider color, sized by
                        // Constants.Size.dividerHeight.
                        setDivider(createColorDrawable(Constants.Color.divider))
                        setDividerSize(Constants.Size.dividerHeight)
                    }
                    // Each new list posted to carModelsList is handed to the adapter through
                    // bindItems.
                    ViewModelBinding(this, liveData.javaClass, liveData).configureLiveData {
                        it.liveData(liveData) {
                            it.bindItems()
                        }
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (visible) {
            // A load is dispatched every time the fragment becomes visible, so returning to it
            // refreshes the data from the store.
            store.dispatch(carModelListActionCreator(seriesID))
            // The state subscription is created only once; subscribing on every visibility change
            // would stack observers, and takeUntilLifecycle ends the single one with the
            // fragment's lifecycle.
            if (isFirstVisible) {
                store.observeState()
                    .map { state ->
                        val carModels = state.carModels
                        // Looks up the model ids listed for this series and resolves each through
                        // modelMap; an unknown series yields an empty list, and distinct drops
                        // equal models that appear under more than one id.
                        carModels.modelIdMap[seriesID]?.map {
                            carModels.modelMap[it]!!
                        }?.distinct() ?: emptyList()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        //根据type筛选车型
                        when (type) {
                            "中规" -> {
                                // Only models whose specType is "China" are kept for this type
                                // value; the next branch keeps only "Import".
                                it.filter {
                                    it.specType == "China"
                                }
                            }
                            "平行进口" -> {
                                it.filter {
                                    it.specType == "Import"
                                }
                            }
                            else -> it
                        }
                    }
                    .map {
                        // The model name becomes the title and the formatted maximum guide price
                        // plus 万 becomes des, which the second text view in each row shows.
                        it.map {
                            TextIconItem(
                                it.id,
                                it.name,
                                "${formatAmount(it.guidePriceMax)}万",
                                it.group,
                                ""
                            )
                        }
                    }
                    .takeUntilLifecycle(this)
                    .subscribeOn(Schedulers.io())
                    .subscribeBy {
                        // Every emitted state produces a fresh list, which replaces the rows
                        // through the binding set up in onCreateView.
                        carModelsList.setLiveDataValue(it)
                    }
            }
        }
    }

}
