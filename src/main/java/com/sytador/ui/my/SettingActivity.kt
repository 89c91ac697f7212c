/*
 * Settings screen built entirely by SettingLayout; ClearCacheAction and LogoutClickAction use this
 * activity for its cache directories and for navigation.
 */
package com.sytador.ui.my

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sytador.layout.SettingLayout

import org.jetbrains.anko.setContentView

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingLayout().setContentView(this)
    }
}
