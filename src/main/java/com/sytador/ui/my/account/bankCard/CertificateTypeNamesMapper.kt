/*
 * Reduces a certificate map to its values, in the map's iteration order.
 */
package com.sytador.ui.my.account.bankCard

import io.reactivex.functions.Function

internal object CertificateTypeNamesMapper : Function<Map<String, String>, List<String>> {
    override fun apply(t: Map<String, String>): List<String> {
        return t.values.toList()
    }
}
