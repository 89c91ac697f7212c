/*
 * Returns the byte at an index as two lowercase hex digits.
 */
package com.sytador.helper

class ByteHexMapper(val bytes: ByteArray) : Function1<Int, String> {
        override fun invoke(index: Int): String {
            return Integer.toHexString((bytes[index].toInt() and 0xFF)).padStart(2, '0')
        }
    }
