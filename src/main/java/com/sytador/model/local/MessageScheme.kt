/*
 * Defines the Message table: its column names, create and insert SQL, and the mapping between
 * Message objects and rows through Cursor and ContentValues. Kotlin runs property initializers and
 * init blocks in source order, so the names are set in init before INSERT below is built from
 * them. Both directions store isNew as the text "T" or "F".
 */
package com.sytador.model.local

import android.content.ContentValues
import android.database.Cursor

import com.fenlenor.database.TableDefinition

/**
 *
 * 个人消息内容数据库
 *
 */
object MessageScheme : TableDefinition<Message> {
    /**
     * createSql and INSERT capture this name once, when the object is initialised, while tableName
     * returns defaultTableName.
     */
    lateinit var TABLE_NAME:String
    /**
     * Reported through version.
     */
    private var schemeVersion: Int = 2
    private lateinit var defaultTableName: String
    override val version: Int get() {
        return schemeVersion
    }

    override val columns:Array<String> get() {
        return columnNames
    }
    lateinit var CONTENT:String
    lateinit var CREATETIME:String
    lateinit var ID:String
    lateinit var ISNEW:String
    lateinit var LINKTYPE:String
    lateinit var LINKURL:String
    lateinit var NOTIFYTYPE:String
    lateinit var TITLE:String
    lateinit var USERID:String
    /**
     * Same order as the columns in the CREATE and INSERT statements.
     */
    private val columnNames:Array<String>

    private val createTableSql: String

    init{
            TABLE_NAME = "Message"
            defaultTableName = "Message"
            CONTENT = "content"
            CREATETIME = "createTime"
            ID = "id"
            ISNEW = "isNew"
            LINKTYPE = "linkType"
            LINKURL = "linkUrl"
            NOTIFYTYPE = "notifyType"
            TITLE = "title"
            USERID = "userID"
            columnNames = arrayOf(CONTENT, CREATETIME, ID, ISNEW, LINKTYPE, LINKURL, NOTIFYTYPE, TITLE, USERID)
            createTableSql= """CREATE TABLE IF NOT EXISTS `$TABLE_NAME`(
            |`$CONTENT` TEXT,
            |`$CREATETIME` INTEGER,
            |`$ID` INTEGER,
            |`$ISNEW` TEXT,
            |`$LINKTYPE` INTEGER,
            |`$LINKURL` TEXT,
            |`$NOTIFYTYPE` INTEGER,
            |`$TITLE` TEXT,
            |`$USERID` INTEGER
            |);
            """.trimMargin()


    }
    @JvmField
    val INSERT = """INSERT INTO `$TABLE_NAME` (
            |`$CONTENT`, 
            |`$CREATETIME`, 
            |`$ID`, 
            |`$ISNEW`, 
            |`$LINKTYPE`, 
            |`$LINKURL`, 
            |`$NOTIFYTYPE`, 
            |`$TITLE`, 
            |`$USERID`
            |) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin()






    override val tableName: String get() {
        return defaultTableName
    }

    /**
     * Each column is looked up by name, and a column absent from the cursor gives a default ("", 0
     * or false) instead of an error, so queries that select only some columns still map.
     */
    override fun fromCursor(cursor: Cursor): Message {
        var cursorI: Int
            cursorI = cursor.getColumnIndex(CONTENT)
            val mContent: String = if (cursorI != -1) cursor.getString(cursorI) else ""
            cursorI = cursor.getColumnIndex(CREATETIME)
            val mCreateTime: Long = if (cursorI != -1) cursor.getLong(cursorI) else 0
            cursorI = cursor.getColumnIndex(ID)
            val mId: Int = if (cursorI != -1) cursor.getInt(cursorI) else 0
            cursorI = cursor.getColumnIndex(ISNEW)
            // Only the exact text "T" reads as true; "F" or any other value reads as false.
            val mIsNew: Boolean = if (cursorI != -1) cursor.getString(cursorI) == "T" else false
            cursorI = cursor.getColumnIndex(LINKTYPE)
            val mLinkType: Int = if (cursorI != -1) cursor.getInt(cursorI) else 0
            cursorI = cursor.getColumnIndex(LINKURL)
            val mLinkUrl: String = if (cursorI != -1) cursor.getString(cursorI) else ""
            cursorI = cursor.getColumnIndex(NOTIFYTYPE)
            val mNotifyType: Int = if (cursorI != -1) cursor.getInt(cursorI) else 0
            cursorI = cursor.getColumnIndex(TITLE)
            val mTitle: String = if (cursorI != -1) cursor.getString(cursorI) else ""
            cursorI = cursor.getColumnIndex(USERID)
            val mUserId:Int = if (cursorI != -1) cursor.getInt(cursorI) else 0
            // The constructor's argument order (id, userId, title, content, notifyType, isNew,
            // createTime, linkType, linkUrl) differs from the column order, so arguments are
            // matched here by name.
            return Message(mId,mUserId,mTitle,mContent,mNotifyType,mIsNew,mCreateTime,mLinkType,mLinkUrl)


    }


    override val createSql: String get() {
        return createTableSql
    }

    /**
     * Uses the same "T"/"F" encoding for isNew as INSERT, with every value keyed by its column
     * name.
     */
    override fun toContentValues(`object`: Message): ContentValues {
        val message = `object` as Message
        val cv = ContentValues()
        cv.put(CONTENT,message.content)
        cv.put(CREATETIME, message.createTime)
        cv.put(ID, message.id)
        cv.put(ISNEW, if(message.isNew) "T" else "F")
        cv.put(LINKTYPE, message.linkType)
        cv.put(LINKURL, message.linkUrl)
        cv.put(NOTIFYTYPE, message.notifyType)
        cv.put(TITLE, message.title)
        cv.put(USERID, message.userID)

        return cv
    }
}
