/*
 * Holds the builder that RouteRegistry.build returns for the given path.
 */
package com.fenlenor.route

class RouteBuilder(path: String) {
    val builder = RouteRegistry.build(path)
}
