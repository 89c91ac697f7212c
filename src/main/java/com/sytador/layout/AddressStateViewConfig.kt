/*
 * Sets up a state view for the address list with an empty-state icon and message, and a content
 * view built lazily from addressMgr.addressList. The content is a full-size recycler view with a
 * top margin of the shared spacing size. It gets an adapter, then an AddressViewCreator, spacing
 * decoration and a LiveData binding to the address list.
 */
package com.sytador.layout

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.R
import com.sytador.widget.StateViewBuilder
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView

internal class AddressStateViewConfig(
    private val verticalLayout: _LinearLayout,
    private val addressMgr: AddressMgrUI,
    private val ankoUi: AnkoContext<*>
) : (StateViewBuilder) -> Unit {

    override fun invoke(builder: StateViewBuilder) {
        builder.emptyIcon(R.drawable.user_empty)
        builder.emptyMessage("暂无提车地址")
        builder.contentView {
            val data = addressMgr.addressList
            recyclerView {
                val manager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
                // Lets the layout manager recycle its child views when the recycler view is
                // detached from the window.
                manager.recycleChildrenOnDetach = true
                layoutManager = manager
                // UnimplementedViewCreator throws NotImplementedError on any call, so this adapter
                // cannot build item views through it.
                adapter = MultiTypeAdapter(UnimplementedViewCreator)
                val layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                layoutParams.topMargin = Constants.Size.spacing()
                this.layoutParams = layoutParams
                setViewCreator(AddressViewCreator(this@AddressStateViewConfig))
                addSpacingDecoration(IconSpacingConfig)
                // Binds the address list to this recycler view
                ViewModelBinding(this, data.javaClass, data).bind(LiveDataBindingConfig)
            }
        }
    }
}
