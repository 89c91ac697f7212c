/*
 * Loads a drawable resource into the name TextView through ImageLoaders, scaled with 8.dp and
 * 14.dp.
 */
package com.sytador.ui.my.account.pingAn

import android.widget.TextView
import com.fenlenor.extensions.dp
import com.fenlenor.image.ImageLoaders
import com.sytador.helper.dp

object TxtNameStyler : (TextView) -> Unit {
    override fun invoke(txtName: TextView) {
        ImageLoaders.create(txtName).resource(2131165311).scale(8.dp, 14.dp)
            .into(txtName)
    }
}
