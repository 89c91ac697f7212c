/*
 * Round-trips the generated protobuf messages through their adapters' encode and decode, with no
 * network. The cases are a login form nested as bytes inside a request envelope, a response
 * carrying a field its schema lacks, and a message with map and repeated fields.
 */
package com.sytador.protobuf

import com.sytador.protobuf.carOrder.CarOrderListFilters
import com.sytador.protobuf.cooperation.AccountType
import com.sytador.protobuf.cooperation.LoginForm
import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnvelopeTest {

    @Test
    fun loginFormTravelsInsideTheRequestEnvelope() {
        val form = LoginForm(AccountType.WeChat, "dealer", "secret", null)
        // The form is encoded first and carried as opaque bytes in the data field. Decoding the
        // envelope leaves those bytes undecoded, hence the second decode below.
        val request = RequestBase("login", null, 0, ByteString.of(*form.encode()), null)

        val decoded = RequestBase.ADAPTER.decode(request.encode())

        assertEquals(request, decoded)
        assertEquals("login", decoded.method)
        assertNull(decoded.accessToken)
        val inner = LoginForm.ADAPTER.decode(decoded.data)
        assertEquals(AccountType.WeChat, inner.accountType)
        assertEquals("dealer", inner.accountName)
        assertEquals("secret", inner.password)
    }

    @Test
    fun unknownTagsAreKeptAndTakePartInEquality() {
        val known = RespondBase.ADAPTER.decode(RespondBase("0", "ok", "login", null, null).encode())
        // tag 15, length-delimited "new": a field this version of the app does not declare
        val extra = ByteString.of(0x7a.toByte(), 3, 'n'.code.toByte(), 'e'.code.toByte(), 'w'.code.toByte())
        val bytes = Buffer().write(known.encode()).write(extra).readByteString()

        val decoded = RespondBase.ADAPTER.decode(bytes)

        // The unrecognised bytes are kept exactly as read, and equality counts them, so known and
        // decoded differ.
        assertEquals(extra, decoded.unknownFields())
        assertNotEquals(known, decoded)
        // Re-encoding writes the unknown bytes back after the known ones, which reproduces the
        // input exactly.
        assertEquals(bytes, ByteString.of(*decoded.encode()))
        // withoutUnknownFields drops those bytes, which makes the message equal to the original
        // again.
        assertEquals(known, decoded.withoutUnknownFields())
    }

    @Test
    fun mapAndRepeatedFieldsRoundTrip() {
        val filters = CarOrderListFilters(
            mapOf("7" to "近7天"), listOf("7"),
            mapOf("0" to "全部", "1" to "待付款"), listOf("0", "1")
        )

        val decoded = CarOrderListFilters.ADAPTER.decode(filters.encode())

        assertEquals(filters, decoded)
        assertEquals("待付款", decoded.orderStatus["1"])
        // Repeated fields keep their order.
        assertEquals(listOf("0", "1"), decoded.statusKeysForIos)
    }
}
