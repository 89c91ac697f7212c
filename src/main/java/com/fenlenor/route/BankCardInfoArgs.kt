/*
 * Wraps a received Bundle in its own type for bank card info arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class BankCardInfoArgs(val bundle: Bundle)
