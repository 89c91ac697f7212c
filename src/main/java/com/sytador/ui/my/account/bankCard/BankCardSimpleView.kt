/*
 * Builds a white horizontal row with a card icon, a column holding bank name and card number, and
 * an optional trailing image. The init block creates the child views once. Assigning bankCardInfo
 * then fills them from the given data, so the same row can be rebound with new values. The
 * trailing image's visibility and drawable depend on rightType and, for SELECTED, also on
 * isSelected.
 */
package com.sytador.ui.my.account.bankCard

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.extensions.dp
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.sytador.Constants.TextSize
import com.sytador.R
import com.sytador.helper.appTextView
import com.sytador.helper.dp
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.verticalPadding

class BankCardSimpleView(ctx: Context) : _LinearLayout(ctx) {

    // Backing storage for bankCardInfo; the setter also refreshes the child views.
    private lateinit var bankCardInfoValue: BankCardInfo
    /**
     * Reading this before the first assignment throws, because the backing field is lateinit. The
     * setter must only run after init has built the child views it writes to.
     */
    var bankCardInfo: BankCardInfo
        get() = bankCardInfoValue
        set(value) {
            bankCardInfoValue = value
            ImageLoaders.create(imgIcon).load(value.icon).resize(36.dp, 36.dp, ScaleMode.fit).into(imgIcon)
            txtBankName.text = value.bankName
            txtCardNo.text = value.cardNo

            // Every branch sets imgRight's visibility explicitly. This way, rebinding a row that
            // earlier showed an image hides it again when the new data calls for none.
            when(value.rightType) {
                BankCardRightType.NONE -> {
                    imgRight.visibility = View.GONE
                }
                BankCardRightType.CLICKABLE -> {
                    imgRight.visibility = View.VISIBLE
                    ImageLoaders.create(imgRight).resource(R.drawable.ic_right).scale(8.dp, 14.dp).into(imgRight)
                }
                BankCardRightType.SELECTED -> {
                    // For SELECTED, a false isSelected hides the image rather than showing a
                    // different drawable.
                    if(value.isSelected) {
                        imgRight.visibility = View.VISIBLE
                        ImageLoaders.create(imgRight).resource(R.drawable.ic_selected).scale(18.dp, 14.dp).into(imgRight)
                    } else {
                        imgRight.visibility = View.GONE
                    }
                }
            }
        }

    private val imgIcon: ImageView
    private lateinit var txtBankName: TextView
    private lateinit var txtCardNo: TextView
    private val imgRight: ImageView

    init {
        orientation = LinearLayout.HORIZONTAL
        verticalPadding = 16.dp
        horizontalPadding = 18.dp
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)

        imgIcon = imageView {

        }.lparams(width = 36.dp, height = 36.dp) {
        }

        linearLayout {
            txtBankName = appTextView {
                textSize = TextSize.normal
            }
            txtCardNo = appTextView {
                textSize = TextSize.normal
            }.lparams {
                topMargin = 6.dp
            }
        }.lparams(width = 0) {
            weight = 1F
            leftMargin = 11.dp
        }

        imgRight = imageView {
            // Stays hidden until a bankCardInfo assignment picks a rightType that shows it.
            visibility = View.GONE
        }.lparams {
            leftMargin = 10.dp
        }
    }
}
