/*
 * Wraps a received Bundle in its own type for invoice info arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class InvoiceInfoArgs(val bundle: Bundle)
