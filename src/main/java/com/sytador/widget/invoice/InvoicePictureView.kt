/*
 * A white vertical panel with a title and three picture thumbs, all driven by one LiveData array
 * of picture URLs. Each thumb reads its own slot from that array and writes a newly picked picture
 * back into it, so the array always reflects what the user chose. setInvoiceType clears the array
 * and decides which thumbs are visible: the first two for a plain invoice, the third for a VAT
 * invoice. Since hidden thumbs ignore URL updates, call setInvoiceType before setPictures.
 */
package com.sytador.widget.invoice

import io.reactivex.Observable

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.sytador.helper.dp
import com.fenlenor.extensions.toObservable
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.createTextView
import com.sytador.helper.setLiveValue
import com.sytador.protobuf.car.InvoiceType
import com.sytador.widget.PictureThumbView
import com.sytador.widget.createPictureThumb

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor

class InvoicePictureView(ctx: Context, choosePicture: Boolean) : _LinearLayout(ctx) {
    /**
     * The shared URL state: thumbs read from it and write to it, and setPictures, setInvoiceType
     * and getPicUrls go through it.
     */
    internal val picUrlsLive = MutableLiveData<Array<String>>()
    private val txtTitle: TextView
    private val picView1: PictureThumbView
    private val picView2: PictureThumbView
    private val picView3: PictureThumbView

    init {
        orientation = VERTICAL
        backgroundColor = Color.WHITE
        txtTitle = createTextView {
            textSize = Constants.TextSize.title
        }.lparams {
            topMargin = 16.dp
            leftMargin = 15.dp
        }

        picView1 = createPictureThumb {
            setPictureInfo("正面照")
            setDefaultPictureResId(R.drawable.img_invoice_cardp)
            setPictureSize(180.dp, 104.dp)
            enableChoosePicture(choosePicture)
            enableRemovePicture(choosePicture)
            // This thumb writes into a two-slot array, so the plain-invoice result holds two URLs.
            bindPicture(this, 0, 2)
        }.lparams {
            topMargin = 9.dp
            rightMargin = 67.dp
            gravity = Gravity.RIGHT
        }

        picView2 = createPictureThumb {
            setPictureInfo("背面照")
            setDefaultPictureResId(R.drawable.img_invoice_cardb)
            setPictureSize(180.dp, 104.dp)
            enableChoosePicture(choosePicture)
            enableRemovePicture(choosePicture)
            bindPicture(this, 1, 2)
        }.lparams {
            topMargin = 12.dp
            bottomMargin = 36.dp
            gravity = Gravity.RIGHT
            rightMargin = 67.dp
        }

        picView3 = createPictureThumb {
            visibility = View.GONE
            setPictureInfo("正面照")
            setDefaultPictureResId(R.drawable.img_invoice_business)
            setPictureSize(104.dp, 104.dp)
            enableChoosePicture(choosePicture)
            enableRemovePicture(choosePicture)
            // This thumb shares slot 0 with picView1 but builds a one-slot array; visibility keeps
            // them from both taking the same URL.
            bindPicture(this, 0, 1)
        }.lparams {
            topMargin = 9.dp
            bottomMargin = 36.dp
            gravity = Gravity.CENTER_HORIZONTAL
        }

    }

    // Shows the URL at [index] in the thumb and writes a picked picture back into a [count]-sized URL list.
    private fun bindPicture(picView: PictureThumbView, index: Int, count: Int) {
        // A missing slot maps to "", so a shorter or empty array clears the thumb, and repeats of
        // the same URL don't reload it.
        picUrlsObserve().map { it.getOrNull(index) ?: "" }
                .distinctUntilChanged()
                .takeUntilDetach(picView)
                .subscribeBy {
                    // Hidden thumbs skip updates, so only the visible one of the two slot-0 thumbs
                    // shows the URL.
                    if (picView.visibility == View.VISIBLE) {
                        picView.setPicture(it)
                    }
                }
        // Rebuilds the array at this thumb's size, keeping other slots; e.g. count 2, index 1,
        // current ["a"] gives ["a", picture], while count 1 over ["a","b"] gives [picture].
        picView.pictureObserve().distinctUntilChanged().map { picture ->
            val ret = picUrlsLive.value ?: arrayOf()
            Array(count) { i ->
                when {
                    i == index -> picture
                    i < ret.size -> ret[i]
                    else -> ""
                }
            }
        }.subscribeBy {
            picUrlsLive.setLiveValue(it)
        }
    }

    fun setInvoiceType(invoiceType: InvoiceType): InvoicePictureView {
        // The array is cleared before visibility changes, so no URL from the old type stays in the
        // result.
        picUrlsLive.setLiveValue(arrayOf())
        val views = arrayOf(picView1, picView2, picView3)
        views.forEachIndexed { index, pictureThumbView ->
            pictureThumbView.setPicture("")
            // Index 0 and 1 show only for PlainInvoice and index 2 only for VATInvoice; any other
            // type hides all three.
            pictureThumbView.visibility = if (if (index < 2) {
                        invoiceType == InvoiceType.PlainInvoice
                    } else {
                        invoiceType == InvoiceType.VATInvoice
                    })
                View.VISIBLE
            else
                View.GONE
        }
        if (invoiceType == InvoiceType.PlainInvoice) {
            txtTitle.text = "身份证照片"
        } else {
            txtTitle.text = "营业执照"
        }
        return this
    }

    fun setPictures(picUrls: Array<String>): InvoicePictureView {
        picUrlsLive.setLiveValue(picUrls)
        return this
    }

    /**
     * Kotlin arrays compare by reference, so a new array with the same contents still emits; each
     * thumb's per-slot distinctUntilChanged filters it.
     */
    fun picUrlsObserve(): Observable<Array<String>> = picUrlsLive.toObservable().distinctUntilChanged()

    /**
     * Returns an empty array before any value has been set.
     */
    fun getPicUrls() = picUrlsLive.value ?: arrayOf()
}
