/*
 * Sets up the refit choice TextView by binding it to the view model's refit value through
 * RefitBindingLambda. It then attaches RefitClickListener, which flips that value on each tap.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding

internal class RefitTextLambda(internal val parent: RefitTitleLambda):Function1<TextView,Unit> {
    override fun invoke(p1: TextView) {
        p1.run {
            ViewModelBinding(this,this@RefitTextLambda.parent.ui.dropOrderVM.javaClass,this@RefitTextLambda.parent.ui.dropOrderVM)
                .configureLiveData(RefitBindingLambda(this@RefitTextLambda))
            setOnClickListener(RefitClickListener(this, this@RefitTextLambda))
        }

    }

}
