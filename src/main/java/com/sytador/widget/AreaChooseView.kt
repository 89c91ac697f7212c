/*
 * Shows a vertical list for drilling down through a hierarchy of Canton areas. Each level's
 * children are loaded from CantonMgr on the io scheduler and handed to the inner adapter on the
 * main thread. A click either reports the area to the listener or loads its children, depending on
 * onlyCity, the id and how the level from CantonMgr.save compares with maxLevel. pId and perPID
 * hold the parent being shown and the one above it, so goBack can climb one level. init already
 * calls update() in drill-down mode, so update() must be called again after onlyCity() for the
 * flat list to load.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import com.sytador.helper.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.image.createBitmapDrawable
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.adapterView.recyclerview.ItemViewHolder
import com.fenlenor.ui.adapterView.recyclerview.decoration.DividerDecoration
import com.sytador.Constants.Color
import com.sytador.Constants.Size
import com.sytador.Constants.TextSize
import com.sytador.R
import com.sytador.helper.customTextView
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7._RecyclerView

class AreaChooseView(ctx: Context) : _RecyclerView(ctx) {

    /**
     * When true, the view shows a flat list of main-region cantons, reports every click and shows
     * no arrows.
     */
    private var onlyCity = false
    private var onAreaClick: (Canton) -> Unit = {}
    private val mAdapter: AreaAdapter

    /**
     * When true, the root level starts with an extra id 0 entry built in loadArea.
     */
    private var national = false

    /**
     * Level at which clicks stop descending; maxLevel() copies it to the adapter so arrows and
     * clicks agree.
     */
    private var maxLevel = 3


    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        addItemDecoration(DividerDecoration().apply {
            setDivider(createColorDrawable(Color.divider()))
            setDividerSize(Size.divider())
        })
        mAdapter = AreaAdapter(onClick@ { canton ->
            if (canton.id == 0 || onlyCity)
                onAreaClick(canton)
            else {
                // descend into the children unless the clicked area is already at the deepest level
                CantonMgr.save(canton)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            // A null level or any level other than maxLevel descends. With
                            // maxLevel 3, a result of 2 loads the children and a result of 3
                            // reports the click.
                            if (it == null || it != maxLevel) {
                                loadArea(canton.id)
                            } else {
                                onAreaClick(canton)
                            }
                        }
            }
        })
        adapter = mAdapter
        update()
    }

    /**
     * pId is the parent whose children are listed (0 is the root); perPID is the parent above it,
     * or -1 until it is known.
     */
    private var pId = 0
    private var perPID = -1

    private fun loadArea(pId: Int) {
        // The subscription ends when the view is detached.
        CantonMgr.getChildren(pId).takeUntilDetach(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    this@AreaChooseView.apply {
                        // Descending keeps the level left as the parent; going back, goBack looks
                        // the new level's parent up.
                        if (this.pId != pId) perPID = this.pId
                        this.pId = pId
                        // The extra entry is added only at the root and only when national() was
                        // called.
                        mAdapter.mData =
                                if (pId == 0 && national) listOf(Canton(id = 0, fullName = "全国", level = 1)) + it else it
                        mAdapter.notifyDataSetChanged()
                        // The list contents were replaced, so the view returns to the top.
                        layoutManager?.scrollToPosition(0)
                    }
                }
    }

    fun onlyCity(): AreaChooseView {
        onlyCity = true
        mAdapter.onlyCity = true
        return this
    }

    fun update() {
        if (onlyCity) {
            // This path leaves pId at 0, so goBack returns false in this mode.
            CantonMgr.mainRegionCantons().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                mAdapter.mData = it
                mAdapter.notifyDataSetChanged()
            }
        } else
            loadArea(0)
    }

    fun setAreaClickListener(onAreaClick: (Canton) -> Unit): AreaChooseView {
        this.onAreaClick = onAreaClick
        return this
    }

    /**
     * Returns true when it handled back by loading the level above. Example: at pId 12 with perPID
     * 5, pId becomes 5 and loadArea(5) keeps perPID, because pId already equals 5. getById(5) then
     * fills in its parent.
     */
    fun goBack(): Boolean {
        if (!onlyCity && pId != 0) {
            pId = perPID
            perPID = -1
            CantonMgr.getById(pId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy { perPID = it.pId }
            loadArea(pId)
            return true
        }
        return false
    }

    fun national(): AreaChooseView {
        national = true
        return this
    }

    fun maxLevel(maxLevel : Int): AreaChooseView{
        this.maxLevel = maxLevel
        mAdapter.maxLevel = maxLevel
        return this
    }


    private class AreaAdapter(private val onClick: (Canton) -> Unit) : RecyclerView.Adapter<ItemViewHolder>() {


        var mData: List<Canton> = emptyList()

        var onlyCity = false

        var maxLevel = 3

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = mData[position]
            // The cast relies on onCreateViewHolder building every item view.
            val itemView = holder.itemView as TextView
            itemView.text = item.fullName
            if (onlyCity)
                itemView.setCompoundDrawables(null, null, null, null)
            else {
                // show the arrow only for areas below the deepest level that have children
                CantonMgr.save(item)
                        .flatMap { if (it == maxLevel) Single.just(false) else CantonMgr.hasChildCanton(item.id) }
                        .map { if (it) createBitmapDrawable(itemView.context.resources, R.drawable.ic_enter, {
                            // setCompoundDrawables draws nothing without bounds, so they are set
                            // here.
                            bounds = Rect(0, 0, 8.dp, 14.dp)
                        }) else Unit }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            // The map emits either a Drawable or Unit. The safe cast turns Unit
                            // into null, which clears any arrow left on a recycled view.
                            itemView.setCompoundDrawables(null, null, it as? Drawable, null)
                        }
            }
            // The listener is set again on every bind, so a recycled view reports the item that is
            // bound to it now.
            itemView.setOnClickListener {
                onClick(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(AnkoContext.create(parent.context).customTextView {
                layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                textSize = TextSize.item()
                setTextColor(Color.text())
                verticalPadding = 16.dp
                horizontalPadding = 15.dp
            })
        }

    }
}
