/*
 * Builds a vertical Anko layout that shows a car's id, a divider, its name, and a row with summary
 * info beside the price. The container and every child start GONE. Each chainable setter fills one
 * text, then reveals that child and the container, so the view appears only once some data is set.
 * The divider shows only when both id and name are visible, whichever setter runs last. A click
 * opens the car details route only if jumping was enabled and the id is not blank.
 */
package com.sytador.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.route.CarDetailsRequest
import com.fenlenor.route.CarDetailsRoute
import com.sytador.Constants
import com.sytador.helper.autoSplitText
import com.sytador.helper.createTextView
import com.sytador.helper.formatAmount
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.rightPadding

class CarProductInfoSimpleView(ctx:Context):_LinearLayout(ctx){
    init {
        visibility = View.GONE
        orientation = LinearLayout.VERTICAL
        // Sets all four sides to 15pt; the next two lines then lower bottom to 10pt and right to
        // 12pt.
        padding = 15.ptToPxInt
        bottomPadding = 10.ptToPxInt
        rightPadding = 12.ptToPxInt

    }

    private val txtId = createTextView{
        visibility = View.GONE
        setTextColor(Constants.Color.carIdText())
    }

    private val dividerView = divider(false).apply {
        visibility = View.GONE
        // -2 is WRAP_CONTENT for both width and height.
        layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
            topMargin = 6.ptToPxInt
        }
    }

    private val txtName = createTextView{
        visibility = View.GONE
        textSize = Constants.TextSize.carNameText().toFloat()
        setSingleLine(false)
    }.lparams{
        topMargin = 10.ptToPxInt
    }

    /**
     * Assigned inside the nested row built by the next init block, which runs during construction,
     * so both are set before any setter can touch them.
     */
    private lateinit var txtSimpleInfo : TextView
    private lateinit var txtPrice : TextView

    init {
        linearLayout{
            txtSimpleInfo = createTextView{
                visibility = View.GONE
            }.lparams(width = 0){
                weight = 1.0f
                rightMargin = 10.ptToPxInt
            }
            txtPrice = createTextView{
                visibility = View.GONE
                textSize = Constants.TextSize.priceText().toFloat()
                setTextColor(Constants.Color.priceText())
            }
        }.lparams(width = matchParent ){
            topMargin = 6.ptToPxInt
        }
    }

    private var isJumpToCarDetail = false

    internal var carId = ""

    init {
        // Opens the car details page when jumping is enabled and a car id is set
        setOnClickListener {
            // Both values are read at click time, so setJumpToCarDetail and setCarId may be called
            // in either order.
            if(isJumpToCarDetail && carId.isNotBlank()){
                val request = CarDetailsRoute.buildRequest(carId)
                request.route.withBoolean("btn", false)
                CarDetailsRequest.launch(request)
            }
        }
    }

    fun setCarId(id: String): CarProductInfoSimpleView {
        this.carId = id
        txtId.text = "\u8f66\u6e90\u7f16\u53f7\uff1a$id"
        visibility = View.VISIBLE
        txtId.visibility = View.VISIBLE
        if(txtName.visibility == View.VISIBLE){
            dividerView.visibility = View.VISIBLE
        }
        return this
    }

    fun setCarName(name:String):CarProductInfoSimpleView{
        txtName.text  = name
        txtName.autoSplitText()
        visibility = View.VISIBLE
        txtName.visibility = View.VISIBLE
        if(txtId.visibility == View.VISIBLE){
            dividerView.visibility = View.VISIBLE
        }
        return this
    }



    fun setJumpToCarDetail(jump:Boolean): CarProductInfoSimpleView {
        this.isJumpToCarDetail = jump
        return this
    }

    fun setPrice(price:Long,guidePrice:Long):CarProductInfoSimpleView{
        // A guide price of zero or less drops the slash-separated guide price part.
        txtPrice.text = if(guidePrice<=0){
            "${formatAmount(price)}\u4e07"
        }else{
            "${formatAmount(price)}\u4e07/\u6307\u5bfc\u4ef7:${formatAmount(guidePrice)}\u4e07"
        }

        visibility = View.VISIBLE
        txtPrice.visibility = View.VISIBLE
        return this
    }

    fun setSimpleInfo(info:String):CarProductInfoSimpleView{
        txtSimpleInfo.text = info

        visibility = View.VISIBLE
        txtSimpleInfo.visibility = View.VISIBLE
        return this
    }


}
