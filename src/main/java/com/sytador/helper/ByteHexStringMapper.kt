/*
 * Returns the byte at an index as two hex digits, -1 giving "ff".
 */
package com.sytador.helper

class ByteHexStringMapper(val bytes: ByteArray) : Function1<Int, String> {
        override fun invoke(index: Int): String {
            return Integer.toHexString((bytes[index].toInt() and 0xFF)).padStart(2, '0')
        }
    }
