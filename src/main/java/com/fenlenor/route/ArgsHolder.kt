/*
 * Wraps an argument Bundle in a type of its own, adding no behavior.
 */
package com.fenlenor.route

import android.os.Bundle

class ArgsHolder(val args: Bundle) {

}
