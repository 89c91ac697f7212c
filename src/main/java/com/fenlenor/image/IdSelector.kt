/*
 * Maps a transformation to its id so the ids can be joined into cache keys.
 */
package com.fenlenor.image

internal val IdSelector = { transformation: Transformation ->
    transformation.id
}
