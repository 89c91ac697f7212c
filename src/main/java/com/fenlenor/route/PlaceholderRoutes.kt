/*
 * Declares an object with no members, so it holds no routes.
 */
package com.fenlenor.route

object PlaceholderRoutes
