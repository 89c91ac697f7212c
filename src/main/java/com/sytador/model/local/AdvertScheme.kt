/*
 * Describes the Advert SQLite table for the database helper. It gives the table name, column
 * names, create statement and schema version, and maps Advert objects to and from cursors and
 * ContentValues. Columns appear in alphabetical order, so COLUMNS, INSERT's column list and its
 * nine placeholders line up. isCache is stored as the text "T" or "F" and decoded back to a
 * Boolean on read.
 */
package com.sytador.model.local

import android.content.ContentValues
import android.database.Cursor
import com.fenlenor.database.TableDefinition

object AdvertScheme: TableDefinition<Advert> {
    const val TABLE_NAME = "Advert"

    override val tableName: String = TABLE_NAME

    /**
     * Column names are used by AdvertMgr queries and by the strings below. COLUMNS, INSERT and
     * CREATE capture them when the object is initialised, so reassigning a name later leaves those
     * strings unchanged.
     */
    var ID = "id"

    var NAME = "name"

    var IMAGEURL = "imageUrl"

    var LINKTYPE = "linkType"

    var LINKURL = "linkUrl"

    var STARTTIME = "startTime"

    var ENDTIME = "endTime"

    var PLACE = "place"

    var ISCACHE = "isCache"

    private val COLUMNS = arrayOf(ENDTIME, ID, IMAGEURL, ISCACHE, LINKTYPE, LINKURL, NAME, PLACE, STARTTIME)

    /**
     * Nine positional placeholders, bound in the same order as COLUMNS.
     */
    val INSERT = "INSERT INTO `$tableName` (\n" +
            "`${ENDTIME}`, \n" +
            "`${ID}`, \n" +
            "`${IMAGEURL}`, \n" +
            "`${ISCACHE}`, \n" +
            "`${LINKTYPE}`, \n" +
            "`${LINKURL}`, \n" +
            "`${NAME}`, \n" +
            "`${PLACE}`, \n" +
            "`${STARTTIME}`\n" +
            ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)"


    /**
     * id is UNIQUE, so a second insert with the same id fails. AdvertMgr.save updates rows with
     * known ids instead of inserting them.
     */
    private val CREATE = """CREATE TABLE IF NOT EXISTS `$tableName`(
        |`${ENDTIME}` INTEGER,
        |`${ID}` INTEGER UNIQUE,
        |`${IMAGEURL}` TEXT,
        |`${ISCACHE}` TEXT,
        |`${LINKTYPE}` TEXT,
        |`${LINKURL}` TEXT,
        |`${NAME}` TEXT,
        |`${PLACE}` TEXT,
        |`${STARTTIME}` INTEGER
        |);""".trimMargin()

    override val createSql: String get() {
        return CREATE
    }

    override val version: Int get() {
        return 1
    }

    override val columns: Array<String> get() {
        return COLUMNS
    }

    /**
     * Each column is looked up by name. A column absent from the cursor, e.g. when only imageUrl
     * was selected, falls back to 0, an empty string or false.
     */
    override fun fromCursor(cursor: Cursor): Advert {
        val endTimeI = cursor.getColumnIndex(ENDTIME)
		val endTimeV = if (endTimeI != -1){
            cursor.getLong(endTimeI)
        }else{
            0L
        }
        val idI = cursor.getColumnIndex(ID)
		val idV = if (idI != -1){
            cursor.getInt(idI)
        }else{
            0
        }
        val imageUrlI = cursor.getColumnIndex(IMAGEURL)
		val imageUrlV = if (imageUrlI != -1){
            cursor.getString(imageUrlI)
        }else{
            ""
        }
        val isCacheI = cursor.getColumnIndex(ISCACHE)
		val isCacheV = if (isCacheI != -1){
            // Only the exact text "T" reads as true. "F", any other text or SQL NULL gives false.
            cursor.getString(isCacheI) == "T"
        }else{
            false
        }
        val linkTypeI = cursor.getColumnIndex(LINKTYPE)
		val linkTypeV = if (linkTypeI != -1){
            cursor.getString(linkTypeI)
        }else{
            ""
        }
        val linkUrlI = cursor.getColumnIndex(LINKURL)
		val linkUrlV = if (linkUrlI != -1){
            cursor.getString(linkUrlI)
        }else{
            ""
        }
        val nameI = cursor.getColumnIndex(NAME)
		val nameV = if (nameI != -1){
            cursor.getString(nameI)
        }else{
            ""
        }
        val placeI = cursor.getColumnIndex(PLACE)
		val placeV = if (placeI != -1){
            cursor.getString(placeI)
        }else{
            ""
        }
        val startTimeI = cursor.getColumnIndex(STARTTIME)
		val startTimeV = if (startTimeI != -1){
            cursor.getLong(startTimeI)
        }else{
            0L
        }
        // Arguments follow the constructor's order, not the alphabetical order used for reading.
        return Advert(idV, nameV, imageUrlV, linkTypeV, linkUrlV, startTimeV, endTimeV, placeV, isCacheV)
    }

    override fun toContentValues(o: Advert): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(ENDTIME, o.endTime)
        contentValues.put(ID, o.id)
        contentValues.put(IMAGEURL, o.imageUrl)
        // Writes the same "T"/"F" encoding that fromCursor expects.
        contentValues.put(ISCACHE, if (o.isCache) "T" else "F")
        contentValues.put(LINKTYPE, o.linkType)
        contentValues.put(LINKURL, o.linkUrl)
        contentValues.put(NAME, o.name)
        contentValues.put(PLACE, o.place)
        contentValues.put(STARTTIME, o.startTime)
        return contentValues
    }

}
