/*
 * Declares a singleton object with no members in the route package.
 */
package com.fenlenor.route

object EmptyRoutes
