/*
 * Declares an object with no members, so it defines no routes.
 */
package com.fenlenor.route

object StubRoutes
