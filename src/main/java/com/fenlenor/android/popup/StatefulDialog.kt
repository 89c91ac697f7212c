/*
 * The stateHolder belongs to the fragment instance. StatefulDialogOnViewCreatedObserver is
 * registered again on each created view's lifecycle, so every view gets its own observer.
 */
package com.fenlenor.android.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that keeps named state in stateHolder while its view lives; the state is
 * cleared when the view is destroyed.
 */
abstract class StatefulDialog : DialogFragment() {

    val stateHolder = StateHolder()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(StatefulDialogOnViewCreatedObserver(this))
    }
}
