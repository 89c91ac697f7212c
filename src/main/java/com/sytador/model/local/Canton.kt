/*
 * Holds one administrative region row as an immutable value, with equality and hashing over all
 * nine fields so that two instances read separately compare equal when every column matches. A
 * single shared placeholder stands in for a region that could not be resolved.
 */
package com.sytador.model.local

class Canton(
    val id: Int = -1,
    val fullName: String = "",
    val shortName: String = "",
    internal val pinyin: String = "",
    val pyFirstChar: String = "",
    val mergeName: String = "",
    val level: Int = 1,
    val mainRegion: Int = 0,
    val pId: Int = 0) {

    companion object {
        /**
         * Built from defaults, so its id is -1 and only shortName is set. Any Canton with those
         * same values equals it, because equality is by value.
         */
        private val UNKNOWN = Canton(shortName = "未知")
        fun unknown(): Canton {
            return UNKNOWN
        }
    }

    /**
     * Compares every constructor field, including the internal pinyin, so changing the field list
     * means updating this, hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Canton) return false

        if (id != other.id) return false
        if (fullName != other.fullName) return false
        if (shortName != other.shortName) return false
        if (pinyin != other.pinyin) return false
        if (pyFirstChar != other.pyFirstChar) return false
        if (mergeName != other.mergeName) return false
        if (level != other.level) return false
        if (mainRegion != other.mainRegion) return false
        if (pId != other.pId) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields as equals; Int overflow simply wraps,
     * which keeps the hash consistent.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + fullName.hashCode()
        result = 31 * result + shortName.hashCode()
        result = 31 * result + pinyin.hashCode()
        result = 31 * result + pyFirstChar.hashCode()
        result = 31 * result + mergeName.hashCode()
        result = 31 * result + level
        result = 31 * result + mainRegion
        result = 31 * result + pId
        return result
    }

    override fun toString(): String {
        return "Canton(id=$id, fullName=$fullName, shortName=$shortName, pinyin=$pinyin," +
                " pyFirstChar=$pyFirstChar, mergeName=$mergeName, level=$level, mainRegion=$mainRegion, pId=$pId)"
    }
}
