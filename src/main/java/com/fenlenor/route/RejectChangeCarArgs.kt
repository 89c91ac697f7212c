/*
 * Wraps a received Bundle in its own type for reject change car arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class RejectChangeCarArgs(val bundle: Bundle)
