/*
 * Checks the app's route table through RouteRegistry.build. Build turns a path with a query string
 * into a request naming the target activity, plus a Bundle of typed extras. The tests cover
 * string, boolean, int and string-array parameters, an optional parameter that is left out, and a
 * value that fails its type so no route matches.
 */
package com.fenlenor.route

import com.sytador.ui.AddressNewEditActivity
import com.sytador.ui.CarDetailsActivity
import com.sytador.ui.PictureShowActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The App's RouteRuleTable, registered when Robolectric creates the App, read through RouteRegistry. */
@RunWith(RobolectricTestRunner::class)
class RouteTableTest {

    @Test
    fun typedAndOptionalParametersAreBoundIntoTheBundle() {
        val request = RouteRegistry.build("car/details?id=42&btn=T")

        assertEquals(CarDetailsActivity::class.java, request.targetClass)
        assertEquals("42", request.extras.getString("id"))
        assertTrue(request.extras.getBoolean("btn"))
        assertFalse(request.extras.containsKey("findCarID"))
        // The matched path itself is also stored, under the __PATH__ key.
        assertEquals("car/details", request.extras.getString("__PATH__"))
    }

    @Test
    fun aValueOfTheWrongTypeMatchesNoRoute() {
        // A non-numeric id for an int parameter gives Unit::class.java as the target, the value
        // build returns when no route matches.
        assertEquals(Unit::class.java, RouteRegistry.build("address/edit?id=abc").targetClass)
        assertEquals(AddressNewEditActivity::class.java, RouteRegistry.build("address/edit?id=7").targetClass)
        assertEquals(7, RouteRegistry.build("address/edit?id=7").extras.getInt("id"))
    }

    @Test
    fun arrayParametersAreCheckedAndBoundElementByElement() {
        val request = RouteRegistry.build("picture/show?title=car&curIndex=1&pics=a.png,b.png")

        assertEquals(PictureShowActivity::class.java, request.targetClass)
        assertEquals(1, request.extras.getInt("curIndex"))
        assertArrayEquals(arrayOf("a.png", "b.png"), request.extras.getStringArray("pics"))
    }
}
