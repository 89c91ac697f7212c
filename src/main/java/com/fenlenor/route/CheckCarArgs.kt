/*
 * Wraps a received Bundle in its own type for check car arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class CheckCarArgs(val bundle: Bundle)
