package app.remoteconfig

import app.extensions.a_2
import m5.j_2
import m5.k_2

val a_2.remoteConfig: j_2
    get() = j_2.k()

/**
 * Runs init on a fresh builder, then returns what c() builds from it.
 */
fun remoteConfigSettings(init: k_2.b.() -> Unit): k_2 {
    val builder = k_2.b()
    builder.init()
    return builder.c()
}
