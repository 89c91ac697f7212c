/*
 * Declares internal open class aa, extending y without adding any members.
 */
package kotlin.a

internal open class aa : y()
