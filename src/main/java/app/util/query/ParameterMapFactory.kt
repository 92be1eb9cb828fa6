package app.util.query

import http.Parameter
import network.ParameterMap

fun List<Parameter>.toParameters(): ParameterMap {
    val builder = okhttp3.Headers.Builder()
    // Entries are added in list order, and duplicate names are each passed to the builder.
    forEach {
        builder.add(it.name, it.value)
    }
    return builder.build()
}
