/*
 * Declares a class with no members in the route package.
 */
package com.fenlenor.route

class RouteMarker
