package com.fenlenor.http

import a.a.v
import a.a.y
import java.io.IOException
import okhttp3.bb
import okhttp3.g
import okhttp3.h

fun g.toSingle(): v<bb> {
    val call = this
    return v.a(y<bb> { emitter ->
        call.a(object : h {
            override fun a(e: IOException) {
                emitter.a(e)
            }

            override fun a(response: bb) {
                emitter.a(response)
            }

        })
        // On disposal, call.a() runs unless call.b() returns true.
        emitter.a(a.a.d.e {
            when {
                call.b() -> null
                else -> call.a()
            }
        })
    })
}
