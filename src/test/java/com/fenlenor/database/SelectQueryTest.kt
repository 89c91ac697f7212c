/*
 * Tests TableHelper's query builder on a Robolectric SQLite database. CarTable defines a small car
 * table, and four rows go in, one transaction each. Three queries then filter with positional,
 * named and list parameters. The assertions show that bound values match rows exactly, including
 * non-ASCII text and a quote character, and that orderBy sorts them.
 */
package com.fenlenor.database

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import com.fenlenor.Predicates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

data class Car(val id: Int, val brand: String, val price: Int)

/**
 * fromCursor reads by position, so it relies on columns listing id, brand and price in that order.
 */
object CarTable : TableHelper<Car>() {
    override val tableDefinition = object : TableDefinition<Car> {
        override val tableName = "car"
        override val version = 1
        override val columns = arrayOf("id", "brand", "price")
        override val createSql = "CREATE TABLE car (id INTEGER PRIMARY KEY, brand TEXT, price INTEGER)"
        override fun toContentValues(item: Car) = ContentValues().apply {
            put("id", item.id)
            put("brand", item.brand)
            put("price", item.price)
        }
        override fun fromCursor(c: Cursor) = Car(c.getInt(0), c.getString(1), c.getInt(2))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectQueryTest {

    @Test
    fun whereValuesAreBoundAsParametersAndRowsComeBackOrdered() {
        // Points Database at its own file for this test.
        Database.dbName = "select.db"
        listOf(Car(1, "宝马", 45), Car(2, "奔驰", 50), Car(3, "宝马", 30), Car(4, "O'Neil", 60)).forEach {
            CarTable.runTransaction(false, Predicates.alwaysFalse, InsertCheck(CarTable, it))
        }

        // Each query starts from a copy() of CarTable. Ids 1 (price 45) and 3 (price 30) match,
        // and ASC on price gives 3 before 1.
        val cheapBmw = CarTable.copy().where("brand = ? and price < ?", "宝马", 50).orderBy("price", SortOrder.ASC).list()
        // The value holds an apostrophe, which only matches if it is bound as a parameter; pasted
        // into the SQL text, it would break the statement.
        val named = CarTable.copy().where("brand = {brand}", "brand" to "O'Neil").list()
        // A list bound to a single ? matches ids 2 and 4, and DESC returns 4 before 2.
        val among = CarTable.copy().where("id in ?", listOf(2, 4)).orderBy("id", SortOrder.DESC).list()

        assertEquals(listOf(Car(3, "宝马", 30), Car(1, "宝马", 45)), cheapBmw)
        assertEquals(listOf(Car(4, "O'Neil", 60)), named)
        assertEquals(listOf(4, 2), among.map { it.id })
    }
}
