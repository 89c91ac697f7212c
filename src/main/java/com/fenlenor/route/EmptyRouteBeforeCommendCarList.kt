/*
 * An empty singleton object; it declares no members or state.
 */
package com.fenlenor.route

object EmptyRouteBeforeCommendCarList {

}
