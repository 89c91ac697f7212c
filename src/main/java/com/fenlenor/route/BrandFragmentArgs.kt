/*
 * Holds the Bundle of extras received for the brand route.
 */
package com.fenlenor.route

import android.os.Bundle

class BrandFragmentArgs(val bundle: Bundle)
