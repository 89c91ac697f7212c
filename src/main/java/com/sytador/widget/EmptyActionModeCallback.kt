/*
 * An ActionMode.Callback that does nothing. onCreateActionMode returns false, which makes Android
 * abort starting the action mode, so no contextual action bar appears. Its constructor is internal
 * to the module.
 */
package com.sytador.widget

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class EmptyActionModeCallback internal constructor(): ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }
}
