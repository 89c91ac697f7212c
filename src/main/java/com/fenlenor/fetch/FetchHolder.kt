/*
 * Declares an empty class with no members or behaviour.
 */
package com.fenlenor.fetch

class FetchHolder
