/*
 * Wraps a received Bundle in its own type for check car edit arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class CheckCarInfoEditArgs(val bundle: Bundle)
