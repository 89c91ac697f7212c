/*
 * Wraps a received Bundle in its own type for inquiry order detail arguments.
 */
package com.fenlenor.route

import android.os.Bundle

class InquiryOrderDetailArgs(val bundle: Bundle)
