package com.fenlenor.route

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class CarDetailsTarget : Activity()
class AddressEditTarget : Activity()
class PictureShowTarget : Activity()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTableTest {

    @Test
    fun typedAndOptionalParametersAreBoundIntoTheBundle() {
        Router2.addRoute(RoutePattern("car/details?id&findCarID=-&btn=-Z"), CarDetailsTarget::class)

        val request = Router2.build("car/details?id=42&btn=T")

        assertEquals(CarDetailsTarget::class.java, request.targetClass)
        assertEquals("42", request.extras.getString("id"))
        assertTrue(request.extras.getBoolean("btn"))
        assertFalse(request.extras.containsKey("findCarID"))
        assertEquals("car/details", request.extras.getString("__PATH__"))
    }

    @Test
    fun aValueOfTheWrongTypeMatchesNoRoute() {
        Router2.addRoute(RoutePattern("address/edit?id=I"), AddressEditTarget::class)

        assertEquals(Unit::class.java, Router2.build("address/edit?id=abc").targetClass)
        assertEquals(7, Router2.build("address/edit?id=7").extras.getInt("id"))
    }

    @Test
    fun arrayParametersAreCheckedAndBoundElementByElement() {
        Router2.addRoute(RoutePattern("picture/show?title&curIndex=I&pics=[LS"), PictureShowTarget::class)

        val request = Router2.build("picture/show?title=car&curIndex=1&pics=a.png,b.png")

        assertEquals(PictureShowTarget::class.java, request.targetClass)
        assertEquals(1, request.extras.getInt("curIndex"))
        assertArrayEquals(arrayOf("a.png", "b.png"), request.extras.getStringArray("pics"))
    }
}
