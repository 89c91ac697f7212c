/*
 * A callable action that puts a string array under a key in the owning IntentBuilder's extras, as
 * withStringArray does.
 */
package com.fenlenor.route

private class PutStringArrayAction(private val owner: IntentBuilder, private val key: String, private val values: Array<String>) : Function0<Unit> {
    override fun invoke() {
        owner.extras.putStringArray(key, values)
    }
}
