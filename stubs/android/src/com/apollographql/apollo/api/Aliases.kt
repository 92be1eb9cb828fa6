// Apollo Kotlin 4's package name, as the code names it, pointing at Apollo Kotlin 3 (the one Apollo on the class path).
package com.apollographql.apollo.api

import com.apollographql.apollo3.api.list as realList
import com.apollographql.apollo3.api.nullable as realNullable
import com.apollographql.apollo3.api.obj as realObj

typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>

@JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
@JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
@JvmField val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter
@JvmField val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter

fun <T : Any> Adapter<T>.nullable() = realNullable()
fun <T> Adapter<T>.list() = realList()
fun <T> Adapter<T>.obj(buffered: Boolean = false) = realObj(buffered)
fun <T> Adapter<T>.present(): Adapter<Optional<T>> = PresentAdapter(this)
