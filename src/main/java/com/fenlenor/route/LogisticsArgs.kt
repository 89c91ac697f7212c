/*
 * Wraps a Bundle of logistics arguments without reading any of its keys.
 */
package com.fenlenor.route

import android.os.Bundle

class LogisticsArgs(val bundle: Bundle)
