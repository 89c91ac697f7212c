package com.sytador.layout

import android.widget.EditText
import java.util.concurrent.TimeUnit

internal object RemarksEmptyCheck : (EditText) -> a.a.l<String> {
    override fun invoke(v: EditText): a.a.l<String> {
        // Text is mapped through RemarksChangeMapper before the 150 ms step and EmptyTextFilter,
        // so null text also counts as empty.
        return com.b.b.d.a_2.a(v).b(RemarksChangeMapper).a(150L, TimeUnit.MILLISECONDS)
            .b(EmptyTextFilter)
    }
}
