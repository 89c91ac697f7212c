/*
 * Wraps a received Bundle in its own type for contract details arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class ContractDetailsArgs(val bundle: Bundle)
