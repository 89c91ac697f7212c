/*
 * Holds the state of a form for adding a bank card. Bank info, card type, its name, the
 * certificate map and the certificate type name go through Delegates.toBindObservable delegates.
 * The other card, owner, certificate and verification fields are plain strings that start empty.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates
import com.sytador.protobuf.cooperation.BankCardType
import com.sytador.protobuf.cooperation.SimpleBankInfo
import com.sytador.protobuf.cooperation.`SimpleBankInfo$Builder`

class BankCardAddViewModel : ViewModel() {

    /**
     * The starting bank info is built from a fresh builder, so the property starts with a
     * SimpleBankInfo value and never with null.
     */
    private val bankInfoDelegate = Delegates.toBindObservable(`SimpleBankInfo$Builder`().build())
    var bankInfo: SimpleBankInfo by bankInfoDelegate
    var ownerName = ""
    private val cardTypeDelegate = Delegates.toBindObservable(BankCardType.OtherCard)
    var cardType: BankCardType by cardTypeDelegate
    var cardNo = ""
    private val cardTypeNameDelegate = Delegates.toBindObservable("")
    var cardTypeName: String by cardTypeNameDelegate
    private val certificateMapDelegate = Delegates.toBindObservable(mapOf<String, String>())
    var certificateMap: Map<String, String> by certificateMapDelegate
    var certificateType = ""
    private val certificateTypeNameDelegate = Delegates.toBindObservable("")
    var certificateTypeName: String by certificateTypeNameDelegate
    var certificateNo = ""
    var maturityYear = ""
    var cvv2Code = ""
    var mobile = ""
    var authCode = ""
    var requestToken = ""
}
