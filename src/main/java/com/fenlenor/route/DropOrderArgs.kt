package com.fenlenor.route

import android.os.Bundle

/**
 * Holds the Bundle of extras received for the drop-order route.
 */
class DropOrderArgs(val bundle: Bundle)
