/*
 * Wraps a received Bundle in its own type for check car show arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class CheckCarInfoShowArgs(val bundle: Bundle)
