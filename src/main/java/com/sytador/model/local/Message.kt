/*
 * Holds one user notification as an immutable value with value-based equality, hashing and a
 * readable toString over all nine fields. Instances can only be created from inside the module,
 * because the constructors are internal and private.
 */
package com.sytador.model.local

class Message internal constructor(val id:Int,
                                   internal val userID:Int,
                                   val title:String,
                                   val content:String,
                                   val notifyType:Int,
                                   val isNew:Boolean,
                                   val createTime:Long,
                                   val linkType:Int,
                                   val linkUrl:String) {
    /**
     * Usable only inside this class; it fills zeros and empty strings, with isNew set to true.
     */
    private constructor():this(0, 0, "", "", 0, true, 0, 0, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (id != other.id) return false
        if (userID != other.userID) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (notifyType != other.notifyType) return false
        if (isNew != other.isNew) return false
        if (createTime != other.createTime) return false
        if (linkType != other.linkType) return false
        if (linkUrl != other.linkUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userID
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + notifyType
        // The Boolean contributes 1 or 0.
        result = 31 * result + (if (isNew) 1 else 0)
        // Folds the 64-bit timestamp into an Int by XORing its high and low halves. For example,
        // 2^32+5 gives (2^32+5) xor 1 = 2^32+4, which becomes 4 after toInt.
        result = 31 * result + (createTime xor (createTime ushr 32)).toInt()
        result = 31 * result + linkType
        result = 31 * result + linkUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Message(id=$id, userID=$userID, title=$title, content=$content, notifyType=$notifyType," +
                " isNew=$isNew, createTime=$createTime, linkType=$linkType, linkUrl=$linkUrl)"
    }
}
