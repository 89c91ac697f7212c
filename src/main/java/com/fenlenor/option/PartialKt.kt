/*
 * Partial application helpers; the wrapped function runs anew on every call of the result.
 */
package com.fenlenor.option

fun <P1,R> ((P1)->R).bindToThunk(value:P1):()->R {
    return { this.invoke(value) }
}

fun <P1,P2,R> ((P1,P2)->R).bindFirst(value:P1):(P2)->R {
    return { p2->this.invoke(value,p2) }
}
