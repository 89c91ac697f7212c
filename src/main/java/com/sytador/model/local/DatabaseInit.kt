package com.sytador.model.local

import a.a.v
import a.a.y
import a.a.i.a_2
import com.fenlenor.database.Database
import com.fenlenor.util.AppContext

import java.io.File
import java.io.FileOutputStream

object DatabaseInit {
    /**
     * NONE mode adds no locking, so concurrent first access may call getDatabasePath more than
     * once.
     */
    private val dbFileLazy = lazy(LazyThreadSafetyMode.NONE) {
        AppContext.application.getDatabasePath("sytador.db")
    }

    fun init(): v<Boolean> {
        return v.a(y<Boolean> { w ->
            if(dbFile.exists()) {
                Database.setDbName(dbFile.absolutePath)
                if(!isDatabaseOk()) {
                    copyFromAssets()
                }
            } else {
                // With no file yet, the bundled database is copied before Database is pointed at
                // its path.
                copyFromAssets()
                Database.setDbName(dbFile.absolutePath)
            }
            w.a(true)
        }).b(a_2.b())
    }

    private val dbFile:File by dbFileLazy

    fun isDatabaseOk():Boolean {
        return canOpenDatabase()
    }

    fun copyFromAssets() {
        dbFile.deleteOnExit()
        dbFile.parentFile.mkdirs()
        AppContext.application.assets.open("sytador.db").use { f ->
            FileOutputStream(dbFile).use { s ->
                f.copyTo(s)
                s.flush()
            }
        }
    }

    /**
     * Any Exception while opening counts as unusable; a successful handle is closed at once.
     */
    private fun canOpenDatabase():Boolean {
        return try {
            Database.openDatabase().close()
            true
        } catch (t: Exception) {
            false
        }
    }
}
