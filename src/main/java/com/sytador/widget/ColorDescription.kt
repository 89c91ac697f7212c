package com.sytador.widget

import com.sytador.protobuf.car.ColorInfo

/**
 * Joins only non-blank parts. For example, outer "Red", blank inner color, blank region and sale
 * region "North" give "Red | North".
 */
internal val ColorDescription: (ColorInfo, ColorInfo, String, String, String) -> String =
        { outerColor, innerColor, provinceName, cityName, saleRegion ->
            buildString {
                // Appends a non-blank item, preceded by the separator unless it is the first one
                val appendItem: (String, String) -> Unit = { separator, item ->
                    if (!item.isBlank()) {
                        // This checks the text built so far, so a skipped earlier item never
                        // leaves a leading separator.
                        if (!this.isBlank()) {
                            append(separator)
                        }
                        append(item)
                    }
                }
                // A null colorName is treated as blank and skipped.
                appendItem("", outerColor.colorName ?: "")
                appendItem(",", innerColor.colorName ?: "")
                // The city is shown when present, otherwise the province
                val region = cityName.takeIf { !it.isBlank() } ?: provinceName
                // The prefix is added only when a region exists, so a blank city and province add
                // nothing.
                appendItem(" | ", if (!region.isBlank()) "\u8f66\u5728$region" else "")
                appendItem(" | ", saleRegion)
            }
        }
