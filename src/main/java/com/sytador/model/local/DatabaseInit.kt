/*
 * Makes sure a usable database file exists before Database is used. It points Database at the file
 * in the app's databases folder, and if the file is missing or cannot be opened it copies the
 * bundled asset over it. All of this runs on the io scheduler when the returned Single is
 * subscribed to.
 */
package com.sytador.model.local

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.fenlenor.database.Database
import com.fenlenor.util.AppContext

import java.io.File
import java.io.FileOutputStream

object DatabaseInit {
    /**
     * LazyThreadSafetyMode.NONE skips synchronisation; the path is only resolved on first access
     * to dbFile.
     */
    private val dbFileLazy = lazy(LazyThreadSafetyMode.NONE) {
        AppContext.getApplication().getDatabasePath("sytador.db")
    }

    fun init(): Single<Boolean> {
        return Single.create(SingleOnSubscribe<Boolean> { w ->
            if(dbFile.exists()) {
                // dbName must be set before the open check, because canOpenDatabase opens whatever
                // Database.dbName points to.
                Database.dbName = dbFile.absolutePath
                if(!isDatabaseOk()) {
                    copyFromAssets()
                }
            } else {
                copyFromAssets()
                Database.dbName = dbFile.absolutePath
            }
            // Emits true on every path that completes; an exception thrown while copying ends the
            // Single with an error instead.
            w.onSuccess(true)
        }).subscribeOn(Schedulers.io())
    }

    private val dbFile:File by dbFileLazy

    fun isDatabaseOk():Boolean {
        return canOpenDatabase()
    }

    fun copyFromAssets() {
        dbFile.deleteOnExit()
        // The parent directory must exist before FileOutputStream can create the file.
        dbFile.parentFile.mkdirs()
        // use closes both streams even if copying throws.
        AppContext.getApplication().assets.open("sytador.db").use { f ->
            FileOutputStream(dbFile).use { s ->
                f.copyTo(s)
                s.flush()
            }
        }
    }

    /**
     * Any exception from opening counts as a broken database; the connection is closed immediately
     * when the open succeeds.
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
