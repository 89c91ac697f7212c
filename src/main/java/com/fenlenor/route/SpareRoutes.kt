/*
 * Declares an object with no members and no route methods.
 */
package com.fenlenor.route

object SpareRoutes
