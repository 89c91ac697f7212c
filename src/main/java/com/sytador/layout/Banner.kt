/*
 * Builds a rounded card holding an image carousel of adverts, sized to the fixed banner width and
 * height. createView connects a library banner view to a BannerViewModel through live data. The
 * items binding refills the adapter, resets the scroll position and shows or hides the card. The
 * auto-scroll binding switches autoplay on or off. Each page is an ImageView filled by
 * bindBannerDate, which loads the advert image and sends clicks to the view model. If an image
 * ends in the error state, that advert is filtered out and the reduced list goes back to the same
 * items holder the carousel observes.
 */
package com.sytador.layout

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ImageViewTarget
import com.fenlenor.image.createColorDrawable
import com.fenlenor.image.PlaceholderType
import com.fenlenor.image.ScaleMode
import com.fenlenor.ui.BannerAdapter
import com.sytador.Constants
import com.sytador.helper.updateValue
import com.sytador.model.local.Advert
import com.sytador.viewModel.BannerViewModel
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageView

class Banner(private val bannerWidth: Int, private val bannerHeight: Int) {
    private fun bindBannerDate(view: ImageView, bannerItem: Advert, viewModel: BannerViewModel) {
        val request = ImageLoaders.create(view).load(bannerItem.imageUrl)
        // The placeholder and the error drawable use the same colour, so a failed load looks no
        // different before the advert is removed.
        request.placeholder = createColorDrawable(Constants.Color.imagePlaceholder())
        request.errorDrawable = createColorDrawable(Constants.Color.imagePlaceholder())
        // The image is scaled to cover the banner and then cropped, so every page ends up exactly
        // bannerWidth by bannerHeight.
        request.resize(bannerWidth, bannerHeight, ScaleMode.cover)
                .crop(bannerWidth.toFloat(), bannerHeight.toFloat())
                .load(object : ImageViewTarget(view) {
                    override fun onReady(drawable: Drawable, placeholderType: PlaceholderType) {
                        super.onReady(drawable, placeholderType)
                        if (placeholderType == PlaceholderType.ERROR) {
                            // Drop the advert whose image failed to load
                            val items = viewModel.items
                            // Filtering by equality removes every entry equal to the failed
                            // advert, so [A, B, C] with B failing becomes [A, C]. A null list
                            // counts as empty.
                            val newItems = viewModel.items.value.orEmpty().filter { it != bannerItem }
                            updateValue(items, newItems)
                        }
                    }
                })
        // Each bind sets a new listener, which replaces the one left on a recycled view by the
        // previous advert.
        view.setOnClickListener {
            viewModel.onItemClick.invoke(bannerItem)
        }
    }

    fun createView(viewManager: ViewManager, viewModel: BannerViewModel): View {
        return viewManager.run {
            cardView {
                id = View.generateViewId()
                radius = viewModel.radius
                cardElevation = 0f
                preventCornerOverlap = false
                useCompatPadding = false
                ankoView({ com.fenlenor.ui.Banner<Advert>(it) }, theme = 0) {
                    viewFactory = {
                        AnkoContext.create(it).imageView {
                            layoutParams = RecyclerView.LayoutParams(bannerWidth, bannerHeight)
                        }
                    }
                    onItemBound = { view, data -> bindBannerDate(view as ImageView, data, viewModel) }
                    // The adapter is built from the two lambdas assigned just above. They must be
                    // set before this line, or the !! calls throw.
                    adapter = BannerAdapter(viewFactory!!, onItemBound!!)
                    scrollLayoutManager.scrollSpeed = 5f
                    layoutParams = FrameLayout.LayoutParams(bannerWidth, bannerHeight)
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.liveData(viewModel.items) {
                            it.setSetter { _: View, items: List<Advert> ->
                                post {
                                    (adapter as? BannerAdapter<Advert>)?.let { bannerAdapter ->
                                        synchronized(items) {
                                            // Clear and addAll keep the adapter's own list object.
                                            // The lock is taken on the incoming list.
                                            bannerAdapter.items.clear()
                                            bannerAdapter.items.addAll(items)
                                            bannerAdapter.notifyDataSetChanged()
                                        }
                                    }
                                    // With several items, start far into the repeated positions
                                    scrollToPosition(if (items.size > 1) items.size * 50 else 0)
                                    scheduleNext()
                                    // An empty list hides the whole card, not only the carousel.
                                    this@cardView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                                }
                            }
                        }
                        it.liveData(viewModel.isAutoScroll) {
                            it.setSetter { _: View, autoScroll: Boolean ->
                                if (autoScroll) {
                                    // Acting only on a change stops repeated true values from
                                    // calling scheduleNext again.
                                    if (!autoPlay) {
                                        autoPlay = true
                                        scheduleNext()
                                    }
                                } else {
                                    if (autoPlay) {
                                        autoPlay = false
                                        // Removes pending messages with code 0 from the view's
                                        // handler.
                                        handler.removeMessages(0)
                                    }
                                }
                            }
                        }
                    }
                }.layoutParams = FrameLayout.LayoutParams(bannerWidth, bannerHeight)
            }
        }
    }
}
