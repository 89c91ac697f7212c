/*
 * Wraps one private SharedPreferences file, opened lazily on first use, with typed getters and
 * setters. Every write goes through apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.sytador.model.local

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.fenlenor.util.AppContext

/**
 * 都是SharedPreference的K-V对数据
 *
 */
object SP {

    //代理一个延迟的Sp
    private val sharedPrefsLazy= lazy { AppContext.getApplication().getSharedPreferences("sytador",MODE_PRIVATE) }

    //获取Sp实例
    fun getSharedPreferences():SharedPreferences{
        // Opened on first access rather than when the object loads, using the private "sytador"
        // file.
        return sharedPrefsLazy.value
    }

    fun getString(key:String): String {
        // A missing key and a stored null both come back as an empty string.
        return getSharedPreferences().getString(key, "") ?: ""
    }

    /**
     * As an operator, this allows SP[key, default] syntax.
     */
    operator fun get(key:String, defValue:Int): Int {
        return getSharedPreferences().getInt(key, defValue)
    }

    fun putInt(key:String,value:Int) {
        val sp=getSharedPreferences()
        val edit = sp.edit()
        edit.putInt(key,value)
        edit.apply()
    }

    fun putString(key:String,value:String) {
        val sp=getSharedPreferences()
        val edit = sp.edit()
        edit.putString(key,value)
        edit.apply()
    }

    fun saveSearchHistory(history: List<String>) {
        // Keeps only the first five entries, joined by ";", so an entry containing ";" cannot be
        // told apart from a separator; an empty list stores "".
        SP.putString("searchHistory",history.take(5).joinToString(";"))
    }

    fun remove(key:String) {
        val sp=getSharedPreferences()
        val edit = sp.edit()
        edit.remove(key)
        edit.apply()
    }
}
