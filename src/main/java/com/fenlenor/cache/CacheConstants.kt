/*
 * Declares an empty class with no members.
 */
package com.fenlenor.cache

class CacheConstants
