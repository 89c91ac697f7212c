/*
 * Published by FetchState once no uri remains in fetching status.
 */
package com.fenlenor.fetch

object IdleAction : FetchAction()
