/*
 * Opens a picture viewer from route arguments: the pics strings become label/uri pairs, and these
 * pairs, the title and curIndex go to PictureShowUI, which supplies the content view.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.route.PictureShowRoute
import com.sytador.layout.PictureShowUI
import org.jetbrains.anko.setContentView

class PictureShowActivity:AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args=PictureShowRoute.fromBundle(intent.extras?:Bundle.EMPTY)

        // each entry is "label;uri" or just "uri"
        val pics=(args.bundle.getStringArray("pics")
            ?: throw NullPointerException("\u5fc5\u8981\u53c2\u6570 pics \u672a\u8d4b\u503c"))
            .map { it.split(";") }
            .map { if(it.size>=2){it[0] to it[1]} else{"" to it[0]} }

        // curIndex is read with getInt, which returns 0 when the key is absent, so unlike title
        // and pics it never throws.
        PictureShowUI(
            args.bundle.getString("title")
                ?: throw NullPointerException("\u5fc5\u8981\u53c2\u6570 title \u672a\u8d4b\u503c"),
            pics,args.bundle.getInt("curIndex")).setContentView(this)

    }
}
