/*
 * Builds a white vertical card that shows an order's invoice type and invoice title, with an
 * optional photo section of two thumbnails. The constructor creates every row up front and keeps
 * references to the ones that change. A ViewModelBinding setter then fills those rows from a
 * CarOrderInvoiceInfo each time a model value is set. In choose mode the thumbnails collect picked
 * pictures into picUrls; otherwise tapping a thumbnail opens a picture viewer.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.InvoiceInfoRoutes
import com.fenlenor.route.PictureShowRequest
import com.fenlenor.route.PictureShowRoute
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.label
import com.sytador.protobuf.carOrder.CarOrderInvoiceInfo
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout

class InvoiceInfoView(ctx: Context, private val orderID: String, private val isChoosePic: Boolean) : _LinearLayout(ctx) {
  private var parentFragment: Fragment? = null

  /**
   * Read only while the setter runs, so it has to be set before the model arrives. The
   * supplementary-info row appears only for "Waiting" outside choose mode.
   */
  private var invoiceAction = "None"
  private lateinit var picThumb1: PictureThumbView
  private lateinit var picThumb2: PictureThumbView
  /**
   * Slot 0 holds the front picture and slot 1 the back. Each slot is overwritten by its
   * thumbnail's observer.
   */
  private val picUrls = arrayOf("", "")

  init {
    orientation = org.jetbrains.anko.VERTICAL
    setBackgroundColor(Color.WHITE)

    lateinit var txtInvoiceType: TextView
    lateinit var txtInvoiceName: TextView
    // The right-hand view is captured into a local so the binding setter can write its text later.
    titleTextView("发票类型") { rightView { txtInvoiceType = this@rightView; this@rightView.gravity = Gravity.END } }

    divider(false).lparams { horizontalMargin = 15.ptToPxInt }

    titleTextView("发票抬头") { rightView { txtInvoiceName = this@rightView; this@rightView.gravity = Gravity.END } }

    // Starts hidden; the setter alone decides whether it shows.
    val btnLayout = verticalLayout {
      visibility = View.GONE
      divider(false).lparams { horizontalMargin = 15.ptToPxInt }
      titleTextView("补充信息") {
        rightArrow()
        this.setOnClickListener {
          if (parentFragment != null) {
            // Navigates to the invoice-info route for this order. Nothing happens if no parent
            // fragment was supplied.
            FragmentTask.navigateToName(NavManager.findParentNav(parentFragment!!), InvoiceInfoRoutes.byOrderId(orderID).buildUrl())
          }
        }
      }
    }

    lateinit var txtPicTitle: TextView
    val picLayout = verticalLayout {
      divider(false).lparams { horizontalMargin = 15.ptToPxInt }
      txtPicTitle = label {
        this.leftPadding = 15.ptToPxInt
        this.topPadding = 16.ptToPxInt
        this.textSize = Constants.TextSize.title
      }

      picThumb1 = pictureThumbView {
        this.setPictureSize(180.ptToPxInt, 104.ptToPxInt)
            .setPictureInfo("正面照")
            .enableRemovePicture(true)
        // Each picture value this thumbnail emits replaces slot 0; the back thumbnail below does
        // the same for slot 1.
        this.pictureObserve().takeUntilDetach(this).subscribeBy {
          picUrls[0] = it
        }
      }.lparams {
        topMargin = 9.ptToPxInt
        rightMargin = 67.ptToPxInt
        gravity = Gravity.END
      }

      picThumb2 = pictureThumbView {
        this.setPictureSize(180.ptToPxInt, 104.ptToPxInt)
            .setPictureInfo("背面照")
            .enableRemovePicture(true)
        this.pictureObserve().takeUntilDetach(this).subscribeBy {
          picUrls[1] = it
        }
      }.lparams {
        topMargin = 12.ptToPxInt
        rightMargin = 67.ptToPxInt
        gravity = Gravity.END
      }
    }

    // Initial visibility before any model is bound. The setter recomputes it from the model's
    // photo URLs.
    picLayout.visibility = if (this.isChoosePic) View.VISIBLE else View.GONE
    picLayout.layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
        .apply { bottomMargin = 31.ptToPxInt }

    ViewModelBinding<LinearLayout, CarOrderInvoiceInfo>(this, CarOrderInvoiceInfo::class.java, null).configureLiveData {
      fun showPicture(picIndex: Int) {
        val picTitle = txtPicTitle.text.toString()
        val picPaths = arrayOf(picThumb1.picturePath, picThumb2.picturePath)
        // This local shadows the field, so viewing pictures never changes the picked URLs.
        val picUrls = picPaths.filter { !it.isBlank() }.toTypedArray()
        // Maps the tapped slot to its position in the filtered list. For paths ["", "b"] and
        // picIndex 1, one blank lies before it, so shownIndex is 0 and points at "b".
        val shownIndex = picIndex - picPaths.take(picIndex).count { it.isBlank() }
        PictureShowRequest.launch(PictureShowRoute.buildRequest(picTitle, shownIndex, picUrls))
      }
      it.value {
        it.setSetter { _: LinearLayout, m: CarOrderInvoiceInfo ->
          val isPlainInvoice = m.invoiceType == "PlainInvoice"
          txtInvoiceType.text = if (isPlainInvoice) "用户发票" else "增值税专用发票"
          // A non-blank body name wins; otherwise the label falls back by invoice type.
          txtInvoiceName.text = if (!m.bodyName.isNullOrBlank()) m.bodyName else if (isPlainInvoice) "个人" else "单位"

          // 检查是否需要补充信息
          btnLayout.visibility = if (!this@InvoiceInfoView.isChoosePic && invoiceAction == "Waiting") View.VISIBLE else View.GONE

          // 检查是否需要显示照片
          picLayout.visibility = if (this@InvoiceInfoView.isChoosePic || !m.positivePhotoUrl.isNullOrBlank() || !m.negativePhotoUrl.isNullOrBlank()) View.VISIBLE else View.GONE

          // Thumbnails are reconfigured only when the section is shown.
          if (picLayout.visibility == View.VISIBLE) {

            if (isPlainInvoice) {
              // 显示身份证照片
              txtPicTitle.text = "身份证照片"
              picThumb1.setDefaultPictureResId(R.drawable.zy_single_id_card_icon)
              picThumb2.setDefaultPictureResId(R.drawable.zy_il_id_card2_bg)
              picThumb2.visibility = View.VISIBLE
              picThumb1.setPicture(m.positivePhotoUrl ?: "")
              picThumb2.setPicture(m.negativePhotoUrl ?: "")
            } else {
              // 显示营业执照
              txtPicTitle.text = "营业执照"
              // The business licence uses a single square thumbnail, centred with no right margin.
              picThumb1.setDefaultPictureResId(R.drawable.zy_il_business_license_bg).setPictureSize(104.ptToPxInt, 104.ptToPxInt)
              (picThumb1.layoutParams as LinearLayout.LayoutParams).apply { gravity = Gravity.CENTER_HORIZONTAL; rightMargin = 0 }
              picThumb2.visibility = View.GONE
              // The back photo is used only when the front URL is null.
              picThumb1.setPicture(m.positivePhotoUrl ?: m.negativePhotoUrl ?: "")
            }
          }

          // Runs on every model update, so the click listeners are replaced each time rather than
          // stacked.
          if (this@InvoiceInfoView.isChoosePic) {
            picThumb1.enableChoosePicture(true)
            picThumb2.enableChoosePicture(true)
          } else {
            picThumb1.setOnClickListener { showPicture(0) }
            picThumb2.setOnClickListener { showPicture(1) }
          }
        }
      }
    }
  }

  /**
   * Applies to both thumbnails and returns this view for chaining.
   */
  fun enableRemovePicture(enable: Boolean): InvoiceInfoView {
    picThumb1.enableRemovePicture(enable)
    picThumb2.enableRemovePicture(enable)
    return this
  }

  /**
   * Returns a clone, so callers cannot change the stored slots.
   */
  fun getPicUrls() = picUrls.clone()

  /**
   * Chainable; takes effect at the next model update.
   */
  fun setInvoiceAction(action: String): InvoiceInfoView {
    invoiceAction = action
    return this
  }

  /**
   * Needed for the supplementary-info row to navigate.
   */
  fun setParentFragment(parentFragment: Fragment): InvoiceInfoView {
    this.parentFragment = parentFragment
    return this
  }
}
