/*
 * Converts a Parameter list into OkHttp headers, keeping order and duplicate names.
 */
package app.util.query

import http.Parameter
import okhttp3.Headers

fun List<Parameter>.toParameters(): Headers {
    val builder = okhttp3.Headers.Builder()
    forEach {
        builder.add(it.name, it.value)
    }
    return builder.build()
}
