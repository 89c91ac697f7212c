/*
 * Lists placement positions for a drawable: four sides plus centre.
 */
package com.fenlenor.extensions

/**
 * drawable的位置
 */
enum class DrawableSide {
    LEFT, RIGHT, TOP, BOTTOM, CENTER
}
