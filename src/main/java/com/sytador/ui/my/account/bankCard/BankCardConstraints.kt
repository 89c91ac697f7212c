/*
 * Positions the five bank card views with a constraint set builder. The icon is fixed to the
 * parent's top-start corner. The name sits to its right, and the type and number stack under the
 * name, sharing its start edge. The finish-auth label sits below the number, spans the parent's
 * width and closes off the bottom of the layout.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.ImageView
import android.widget.TextView
import com.fenlenor.extensions.dp
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP

class BankCardConstraints(
    private val imgIcon: ImageView, private val txtBankName: TextView, private val txtBankType: TextView,
    private val txtBankNum: TextView, private val txtFinishAuth: TextView
) : (ConstraintSetBuilder) -> Unit {

    override fun invoke(builder: ConstraintSetBuilder) {
        with(builder) {
            // 0 is the parent layout
            imgIcon {
                connect(
                    TOP to TOP of 0 margin dp(26),
                    START to START of 0 margin dp(25)
                )
            }
            // With start tied to the icon and end tied to the parent, the name is held between
            // them: 8 dp after the icon and 25 dp before the parent's end.
            txtBankName {
                connect(
                    TOP to TOP of imgIcon,
                    START to END of imgIcon margin dp(8),
                    END to END of 0 margin dp(25)
                )
            }
            txtBankType {
                connect(
                    TOP to BOTTOM of txtBankName,
                    START to START of txtBankName
                )
            }
            // Each line below the name copies the start edge of the line above, so all text stays
            // aligned with the name's left edge.
            txtBankNum {
                connect(
                    TOP to BOTTOM of txtBankType margin dp(9),
                    START to START of txtBankType
                )
            }
            // Start and end tied to the parent center the label across the width at default bias,
            // and its bottom constraint ties the content's bottom to this last view.
            txtFinishAuth {
                connect(
                    TOP to BOTTOM of txtBankNum margin dp(7),
                    BOTTOM to BOTTOM of 0,
                    START to START of 0,
                    END to END of 0
                )
            }
        }
    }
}
