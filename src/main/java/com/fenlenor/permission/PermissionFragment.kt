/*
 * A headless fragment issues runtime permission requests and routes each result back to the Rx
 * emitter waiting for that permission. request registers emitters in pendingRequests before asking
 * the system, onRequestPermissionsResult removes and feeds them, and onDestroyView fails whatever
 * is left. PermissionRequestCanceller shares the map, and every access locks on the map itself.
 */
package com.fenlenor.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenlenor.util.RandomUtils
import io.reactivex.ObservableEmitter

class PermissionFragment : Fragment() {
    private val requestCode = RandomUtils.randomInt(0, 100)
    /**
     * Keyed by permission, so a second request for the same permission replaces the earlier
     * emitter.
     */
    internal val pendingRequests: MutableMap<String, ObservableEmitter<Pair<String, Boolean>>> = mutableMapOf()

    fun request(permissions: Array<String>, emitter: ObservableEmitter<Pair<String, Boolean>>) {
        if (permissions.isEmpty()) {
            throw IllegalArgumentException("\u672a\u8f93\u5165\u5f85\u7533\u8bf7\u6743\u9650")
        }
        synchronized(pendingRequests) {
            permissions.forEach {
                pendingRequests[it] = emitter
            }
        }
        requestPermissions(permissions, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained so pending emitters survive configuration changes.
        retainInstance = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        synchronized(pendingRequests) {
            if (pendingRequests.isNotEmpty()) {
                val e = IllegalStateException("PermissionFragment is destroy!")
                // One emitter usually serves several permissions, so the set errors each emitter
                // only once.
                pendingRequests.values.toSet().forEach {
                    it.onError(e)
                }
                pendingRequests.clear()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            synchronized(pendingRequests) {
                permissions.forEachIndexed { index, permission ->
                    val emitter = pendingRequests.remove(permission)
                    if (emitter != null) {
                        emitter.onNext(permission to (grantResults[index] == PackageManager.PERMISSION_GRANTED))
                        // Completes only after the emitter's last permission arrives: with A and B
                        // pending, A emits, then B emits and completes.
                        if (!pendingRequests.containsValue(emitter)) {
                            emitter.onComplete()
                        }
                    }
                }
            }
        }
    }
}
