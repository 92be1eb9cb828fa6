// Apollo Kotlin 4's package name, as the code names it, pointing at Apollo Kotlin 3 (the one Apollo on the class path).
package com.apollographql.apollo.api

typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>

@JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
@JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
@JvmField val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter
@JvmField val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter

fun <T : Any> Adapter<T>.nullable() = com.apollographql.apollo3.api.nullable(this)
fun <T> Adapter<T>.list() = com.apollographql.apollo3.api.list(this)
fun <T> Adapter<T>.obj(buffered: Boolean = false) = com.apollographql.apollo3.api.obj(this, buffered)
fun <T> Adapter<T>.present() = com.apollographql.apollo3.api.present(this)
