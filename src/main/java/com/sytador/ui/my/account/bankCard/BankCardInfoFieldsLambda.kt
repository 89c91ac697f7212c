/*
 * Writes three view-model values, canton, branchName and branchLinesNumber, into text views held
 * in shared Ref holders. The holders are filled by other row builders, such as
 * BankCardInfoLinesLambda. Every write throws UninitializedPropertyAccessException if its holder
 * is still empty when the block runs.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.fenlenor.dataBinding.ak
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko._LinearLayout

internal class BankCardInfoFieldsLambda(
    private val txtBankArea: Ref.ObjectRef<TextView?>,
    private val txtBranchName: Ref.ObjectRef<TextView?>,
    private val txtBranchLinesNumber: Ref.ObjectRef<TextView?>,
    private val fragment: BankCardAddFragment.SecondStepFragment
) : Function1<ak<_LinearLayout, BankCardAddViewModel>, Unit> {

    override fun invoke(ak: ak<_LinearLayout, BankCardAddViewModel>) {
        // The canton's mergeName is assigned without comparing it to the current text, so each run
        // rewrites the area label.
        ak.a(fragment.viewModel::canton) {
            b { _, canton ->
                (txtBankArea.element
                    ?: throw UninitializedPropertyAccessException("lateinit property txtBankArea has not been initialized"))
                    .text = canton.mergeName
            }
        }
        ak.a(fragment.viewModel::branchName) {
            // The current text is compared first, so a value equal to what is shown is not
            // assigned again and text watchers are not fired a second time. For example, if the
            // view shows "abc" and the model holds "abc", nothing happens.
            b { _, text ->
                if ((txtBranchName.element
                        ?: throw UninitializedPropertyAccessException("lateinit property txtBranchName has not been initialized"))
                        .text.toString() != text)
                    (txtBranchName.element
                        ?: throw UninitializedPropertyAccessException("lateinit property txtBranchName has not been initialized"))
                        .text = text
            }
        }
        ak.a(fragment.viewModel::branchLinesNumber) {
            // Same comparison as for branchName: the text is assigned only when the model value
            // differs from what the view shows.
            b { _, text ->
                if ((txtBranchLinesNumber.element
                        ?: throw UninitializedPropertyAccessException("lateinit property txtBranchLinesNumber has not been initialized"))
                        .text.toString() != text)
                    (txtBranchLinesNumber.element
                        ?: throw UninitializedPropertyAccessException("lateinit property txtBranchLinesNumber has not been initialized"))
                        .text = text
            }
        }
    }
}
