/*
 * Describes the region table: its column names, the create statement and the mapping between
 * Canton objects and ContentValues or a Cursor. columns and createSql are built once, when the
 * object initialises, from the name fields above them. Reading is lenient: a column absent from
 * the cursor yields an empty string or 0, so partial projections still produce a Canton.
 */
package com.sytador.model.local

import android.content.ContentValues
import android.database.Cursor

import com.fenlenor.database.TableDefinition

object CantonScheme: TableDefinition<Canton> {
    const val TABLE_NAME = "support_region"

    override var tableName: String = TABLE_NAME

    /**
     * These names are vars, but columns and createSql have already captured their values at init,
     * so reassigning one later would not change either of them.
     */
    var FULLNAME = "FULL_NAME"
    var ID = "ID"
    var LEVEL = "LEVEL"
    var MAINREGION = "MAIN_REGION"
    var MERGENAME = "MERGE_NAME"
    var PID = "PARENT_ID"
    var PINYIN = "SPELL_NAME"
    var PYFIRSTCHAR = "SPELL_FIRST_CHAR"
    var SHORTNAME = "SHORT_NAME"

    override val columns = arrayOf(FULLNAME, ID, LEVEL, MAINREGION, MERGENAME, PID, PINYIN, PYFIRSTCHAR, SHORTNAME)

    /**
     * trimMargin strips everything up to and including each leading '|', leaving plain SQL lines;
     * IF NOT EXISTS makes repeated runs harmless.
     */
    override val createSql: String = """
            |CREATE TABLE IF NOT EXISTS `$tableName`(
            |`$FULLNAME` TEXT,
            |`$ID` INTEGER,
            |`$LEVEL` INTEGER,
            |`$MAINREGION` INTEGER,
            |`$MERGENAME` TEXT,
            |`$PID` INTEGER,
            |`$PINYIN` TEXT,
            |`$PYFIRSTCHAR` TEXT,
            |`$SHORTNAME` TEXT
            |);
            """.trimMargin()

    override var version = 1

    val INSERT = """
            |INSERT INTO `$tableName` (
            |`fullName`, 
            |`id`, 
            |`level`, 
            |`mainRegion`, 
            |`mergeName`, 
            |`pId`, 
            |`pinyin`, 
            |`pyFirstChar`, 
            |`shortName`
            |) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin()

    /**
     * Keys are the column-name constants, one put per field, so every column is written, even
     * empty strings.
     */
    override fun toContentValues(t: Canton): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(FULLNAME, t.fullName)
        contentValues.put(ID, t.id)
        contentValues.put(LEVEL, t.level)
        contentValues.put(MAINREGION, t.mainRegion)
        contentValues.put(MERGENAME, t.mergeName)
        contentValues.put(PID, t.pId)
        contentValues.put(PINYIN, t.pinyin)
        contentValues.put(PYFIRSTCHAR, t.pyFirstChar)
        contentValues.put(SHORTNAME, t.shortName)
        return contentValues
    }

    override fun fromCursor(cursor: Cursor): Canton {
        // getColumnIndex returns -1 when the column is not in the projection; each field then
        // falls back to "" or 0.
        val fullName = cursor.getColumnIndex(FULLNAME).let {
            if(it!=-1) cursor.getString(it) else ""
        }
        // A missing id becomes 0 here, not the -1 that Canton's constructor defaults to, so a row
        // read without ID does not equal a freshly defaulted Canton.
        val id = cursor.getColumnIndex(ID).let {
            if(it!=-1) cursor.getInt(it) else 0
        }
        val level = cursor.getColumnIndex(LEVEL).let {
            if(it!=-1) cursor.getInt(it) else 0
        }
        val mainRegion = cursor.getColumnIndex(MAINREGION).let {
            if(it!=-1) cursor.getInt(it) else 0
        }
        val mergeName = cursor.getColumnIndex(MERGENAME).let {
            if(it!=-1) cursor.getString(it) else ""
        }
        val pId = cursor.getColumnIndex(PID).let {
            if(it!=-1) cursor.getInt(it) else 0
        }
        val pinyin = cursor.getColumnIndex(PINYIN).let {
            if(it!=-1) cursor.getString(it) else ""
        }
        val pyFirstChar = cursor.getColumnIndex(PYFIRSTCHAR).let {
            if(it!=-1) cursor.getString(it) else ""
        }
        val shortName = cursor.getColumnIndex(SHORTNAME).let {
            if(it!=-1) cursor.getString(it) else ""
        }
        // Arguments are positional in Canton's constructor order (id, fullName, shortName, pinyin,
        // ...), which differs from the column order above.
        return Canton(id, fullName, shortName, pinyin, pyFirstChar, mergeName, level, mainRegion, pId)
    }

}
