/*
 * Holds the three private IPv4 blocks as inclusive ranges of numeric addresses.
 */
package com.fenlenor.util

import kotlin.math.pow

object PrivateAddress {

    private val privateRanges = arrayOf(
        ipToLong("10.0.0.0").rangeTo(ipToLong("10.255.255.255")),
        ipToLong("172.16.0.0").rangeTo(ipToLong("172.31.255.255")),
        ipToLong("192.168.0.0").rangeTo(ipToLong("192.168.255.255"))
    )

    private fun ipToLong(ip: String): Long {
        val interval = ip.split(".").reversed()
        return interval.mapIndexed { index, s ->
            s.toLong() * 256.0.pow(index.toDouble()).toLong()
        }.sum()
    }

}
