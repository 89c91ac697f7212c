/*
 * Describes one car model: id, name, guide price range, spec, outer and inner colours, text
 * attributes and a group label.
 */
package com.sytador.store

import com.sytador.protobuf.car.ColorInfo

/**
 * Defaults mean an unset record: id -1, prices 0, empty strings and lists.
 */
data class CarModelInfo(
    val id: Int = -1,
    val name: String = "",
    val guidePriceMin: Long = 0,
    val guidePriceMax: Long = 0,
    val specType: String = "",
    val specName: String = "",
    val outerColors: List<ColorInfo> = emptyList(),
    val innerColors: List<ColorInfo> = emptyList(),

    val energy: String = "",
    val drive: String = "",
    val environmental: String = "",
    val protection: String = "",
    val gearbox: String = "",
    val structure: String = "",
    val components: String = "",

    val group: String = ""
)
