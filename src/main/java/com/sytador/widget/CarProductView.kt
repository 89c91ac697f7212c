/*
 * Builds a car listing row in code as a ConstraintLayout. The children are an optional 100dp
 * picture, a small flag icon and a set of text views. The two image views take
 * CarProductInfo.iconUrl through ViewModelBinding, and each text view is set up by its own helper
 * call. All children are created first and then placed by one constraint set: a name and price row
 * at the top, with a column of rows beneath it that share txtNorm's start edge. isShowPicture is
 * fixed at construction and decides both whether the picture shows and which view the left column
 * hangs from.
 */
package com.sytador.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.helper.dp
import com.fenlenor.image.ImageLoaders
import com.sytador.helper.findAncestorLayout
import com.sytador.helper.textInfo
import com.sytador.protobuf.car.CarProductInfo
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BASELINE
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.imageView
import org.jetbrains.anko.wrapContent

/**
 * 车源列表车辆信息
 */
class CarProductView(ctx: Context, val isShowPicture: Boolean) : _ConstraintLayout(ctx) {
    /**
     * Every child must exist before applyConstraintSet runs, because the constraints refer to the
     * children's ids.
     */
    init {
        //车辆图片
        val imgPic = imageView {
            // A generated id is needed so the constraint set can target this view.
            id = View.generateViewId()
            // A GONE child in ConstraintLayout collapses to a point, so views tied to its END fall
            // back to the parent's start edge.
            visibility = if (isShowPicture) View.VISIBLE else View.GONE
            if (isShowPicture) {
                // The binding is only created when the picture is shown, so a hidden picture never
                // loads an image.
                ViewModelBinding(this, CarProductInfo::class.java, null).configureLiveData {
                    it.property(CarProductInfo::iconUrl) {
                        // The load is scoped to what findAncestorLayout returns for this image
                        // view, or to the view itself when that is null. Placeholder and error use
                        // the same resource, and the image is scaled and cropped to 100dp by
                        // 100dp, matching the view's lparams.
                        it.setSetter { view: ImageView, url: String ->
                            //加载车辆图片
                            ImageLoaders.create(findAncestorLayout(this@imageView) ?: view)
                                    .load(url)
                                    .placeholder(2131165282)
                                    .error(2131165282)
                                    .scale(100.dp, 100.dp)
                                    .crop(100.dp.toFloat(), 100.dp.toFloat())
                                    .into(view)
                        }
                    }
                }
            }
        }.lparams(100.dp, 100.dp)

        //标记图标
        val imgFlag = imageView {
            id = View.generateViewId()
            setImageResource(2131165394)
            // The flag starts hidden, and the binding below decides when it shows.
            visibility = View.GONE
            ViewModelBinding(this, CarProductInfo::class.java, null).configureLiveData {
                it.property(CarProductInfo::iconUrl) {
                    // Visibility comes from the bound iconUrl string. A non-blank url with
                    // isShowPicture false gives VISIBLE. A blank url, or any url while the picture
                    // is shown, gives GONE.
                    it.setSetter(ImgFlagVisibility)
                    //有内容且不显示车辆图片时才显示
                    it.setConverter { flag: String ->
                        if (flag.isNotBlank() && !isShowPicture) View.VISIBLE else View.GONE
                    }
                }
            }
        }.lparams(16.dp, 16.dp)

        //车辆名称
        val txtName = textInfo { textSize = 15f; NameViewInit(this) }.lparams(width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        //车辆价格
        val txtPrice = textInfo { textSize = 15f; PriceViewInit(this) }.lparams(width = wrapContent)

        //车辆标准
        val txtNorm = textInfo { textSize = 13f; TxtNormViewInit(this) }.lparams(width = wrapContent)

        //车辆保障
        val txtGuarantees = textInfo { textSize = 10f; GuaranteesViewInit(this) }.lparams(45.dp, 20.dp)
        //车辆指导价
        val txtGuidePrice = textInfo { textSize = 12f; GuidePriceViewInit(this) }.lparams(width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        //车辆简介
        // CarSimpleListUI finds this view by its "txtDesSimple" tag.
        val txtDesSimple = textInfo { textSize = 12f; tag = "txtDesSimple" }.lparams(width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        //车辆描述
        val txtDes = textInfo { textSize = 12f; TxtDesBinding(this) }.lparams(width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        //时间
        val txtTime = textInfo { textSize = 12f; TimeViewInit(this) }.lparams(width = wrapContent)

        applyConstraintSet {
            imgPic {
                connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to START of PARENT_ID
                )
            }
            // Top and bottom links to txtName centre the 16dp flag on the name row. The start
            // margin is 0 when the picture is gone, so the flag sits at the left edge.
            imgFlag {
                connect(
                        TOP to TOP of txtName,
                        BOTTOM to BOTTOM of txtName,
                        START to END of imgPic margin (if (isShowPicture) 15.dp else 0),
                        END to START of txtName margin 8.dp
                )
            }
            // The name's MATCH_CONSTRAINT width fills the space up to txtPrice, so a long name
            // narrows instead of pushing the price off the row.
            txtName {
                connect(
                        TOP to TOP of PARENT_ID,
                        if (isShowPicture) START to END of imgPic margin 15.dp
                        else START to END of imgFlag,
                        END to START of txtPrice
                )
            }
            // Baseline alignment keeps the price text on the same line as the name text.
            txtPrice {
                connect(
                        BASELINE to BASELINE of txtName,
                        START to END of txtName margin 8.dp,
                        END to END of PARENT_ID
                )
            }
            // This start anchor sets the left edge for every lower row, since each of them links
            // START to START of txtNorm.
            txtNorm {
                connect(
                        TOP to BOTTOM of txtName margin 6.dp,
                        START to START of (if (isShowPicture) txtName else imgFlag),
                        END to START of txtGuarantees
                )
            }
            // The fixed 45dp by 20dp guarantees badge is centred on the txtNorm row and pinned to
            // the parent end.
            txtGuarantees {
                connect(
                        TOP to TOP of txtNorm,
                        BOTTOM to BOTTOM of txtNorm,
                        END to END of PARENT_ID
                )
            }
            txtGuidePrice {
                connect(
                        TOP to BOTTOM of txtNorm margin 6.dp,
                        START to START of txtNorm,
                        END to END of PARENT_ID
                )
            }
            // The tagged summary view sits between the guide price and the description in the
            // vertical chain.
            txtDesSimple {
                connect(
                        TOP to BOTTOM of txtGuidePrice margin 6.dp,
                        START to START of txtNorm,
                        END to END of PARENT_ID
                )
            }
            // The description's width ends where txtTime begins, so the time stays visible at the
            // right.
            txtDes {
                connect(
                        TOP to BOTTOM of txtDesSimple margin 6.dp,
                        START to START of txtNorm,
                        END to START of txtTime
                )
            }
            // txtTime shares the description's baseline and takes its width from its own content.
            txtTime {
                connect(
                        BASELINE to BASELINE of txtDes,
                        START to END of txtDes margin 10.dp,
                        END to END of PARENT_ID
                )
            }
        }
    } /*end init*/
}/*end class*/
