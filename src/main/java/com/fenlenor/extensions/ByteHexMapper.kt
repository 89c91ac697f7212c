/*
 * Turns the byte at an index into two lowercase hex digits, so -1 gives "ff".
 */
package com.fenlenor.extensions

class ByteHexMapper(private val bytes : ByteArray): (Int) -> String{
   override fun invoke(index: Int): String {
     return Integer.toHexString(0xFF and bytes[index].toInt()).padStart(2,'0')
   }

}
