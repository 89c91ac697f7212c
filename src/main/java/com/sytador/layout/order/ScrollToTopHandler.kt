/*
 * Setter of the scroll-to-top binding: when the flag is true, it jumps the list to its first item
 * and then clears the flag in the view model.
 */
package com.sytador.layout.order

import androidx.recyclerview.widget.RecyclerView
import com.sytador.helper.CommonHelper

class ScrollToTopHandler(
    private val binding: ScrollToTopBinding
) : (RecyclerView, Boolean) -> Unit {

    override fun invoke(recyclerView: RecyclerView, scrollToTop: Boolean) {
        // A false value does nothing, so if the reset to false is delivered back to this setter,
        // it does not scroll again.
        if (scrollToTop) {
            recyclerView.scrollToPosition(0)
            // Reset the request so it fires only once
            CommonHelper.setLiveDataValue(binding.registration.ui.carOrderVM.isScrollToTop, false)
        }
    }
}
