package com.fenlenor.route

import android.os.Bundle

/**
 * Holds the Bundle of extras received for the car details route.
 */
class CarDetailsArgs(val bundle: Bundle)
