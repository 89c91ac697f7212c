/*
 * Appends the given transformation to the request's transformation list whenever the action is
 * invoked.
 */
package com.fenlenor.image

internal class AddTransformationAction(
    private val request: ImageLoaders,
    private val transformation: Transformation
) : () -> Unit {
    override fun invoke() {
        request.transformations.add(transformation)
    }
}
