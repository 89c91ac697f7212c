/*
 * Declares BannerUtils, a class with no members or behavior.
 */
package com.fenlenor.ui

class BannerUtils {

}
