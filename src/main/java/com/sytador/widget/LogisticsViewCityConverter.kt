/*
 * Maps a Canton to its shortName for display, with no fallback when that name is blank.
 */
package com.sytador.widget

import com.sytador.model.local.Canton

/**
 * A city shows by its short name.
 */
object LogisticsViewCityConverter : (Canton) -> String {
    override fun invoke(city: Canton): String = city.shortName
}
