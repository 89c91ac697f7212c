/*
 * Holds the Bundle of extras received for the brand-choice route.
 */
package com.fenlenor.route

import android.os.Bundle

class CarChooseBrandArgs(val bundle: Bundle)
