/*
 * Wraps a received Bundle in its own type for order detail arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class OrderDetailArgs(val bundle: Bundle)
