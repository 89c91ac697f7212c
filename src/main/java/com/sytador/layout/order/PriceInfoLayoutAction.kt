/*
 * On each update, clears the bound layout, then adds a divider and one title row per map entry to
 * verticalLayout, in the map's iteration order.
 */
package com.sytador.layout.order

import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko._LinearLayout

class PriceInfoLayoutAction(private val parent: PriceInfoConverterLambda) :
    (_LinearLayout, Map<String, String>) -> Unit {
  override fun invoke(view: _LinearLayout, prices: Map<String, String>) {


    view.removeAllViews()
    parent.parent.verticalLayout.divider(true)

    // An empty map gives -1, and no rows are added; three entries give 2, which marks the third
    // row.
    val lastIndex =  prices.size-1

    prices.entries.forEachIndexed { index, entry ->
      parent.parent.verticalLayout.titleTextView(entry.key,PriceValueRowBinder(
          index,entry.value,this,lastIndex))
    }

  }
}
