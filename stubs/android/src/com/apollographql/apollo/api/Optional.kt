// Stand-in for Apollo's Optional under the names the code uses (com.apollographql.apollo.api.Optional, and
// api.Optional, graphql.Optional, T.Optional, T.W_2, which extend it): Present(value) or Absent. Present and Absent here
// extend every package's Optional, and one value class and one absent object implement every package's Present/Absent,
// so a value made under one name passes the checks and parameters of another.
package com.apollographql.apollo.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

interface Optional<out V> {
    fun getOrNull(): V? = (this as? Present<V>)?.value

    fun getOrThrow(): V = (this as? Present<V>)?.value ?: throw IllegalStateException("Optional is Absent")

    interface Present<out V> : Optional<V>, api.Optional<V>, graphql.Optional<V>, T.Optional<V>, T.W_2<V> {
        val value: V

        companion object {
            operator fun <V> invoke(value: V): OptionalPresent<V> = OptionalPresent(value)
        }
    }

    interface Absent : Optional<Nothing>, api.Optional<Nothing>, graphql.Optional<Nothing>, T.Optional<Nothing>, T.W_2<Nothing> {
        companion object : Absent by OptionalAbsent
    }

    companion object {
        @JvmStatic fun <V> present(value: V): OptionalPresent<V> = OptionalPresent(value)
        @JvmStatic fun absent(): OptionalAbsent = OptionalAbsent
        @JvmStatic fun <V> presentIfNotNull(value: V?): T.W_2<V> = if (value == null) OptionalAbsent else OptionalPresent(value)
    }
}

/** The one Present class behind every package's Optional.Present. */
data class OptionalPresent<out V>(override val value: V) :
    api.Optional.Present<V>, graphql.Optional.Present<V>, T.Optional.Present<V>, T.W_2.b_2<V>

/** The one Absent object behind every package's Optional.Absent. */
object OptionalAbsent : api.Optional.Absent, graphql.Optional.Absent, T.Optional.Absent, T.W_2.a_2 {
    override fun toString(): String = "Absent"
    override fun equals(other: Any?): Boolean = other is Optional.Absent
    override fun hashCode(): Int = 0
}

/** Apollo's PresentAdapter for this Optional: writes the value of a Present; reads a value as Present. */
class PresentAdapter<T>(private val wrapped: Adapter<T>) : Adapter<Optional<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional<T> =
        OptionalPresent(wrapped.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
        if (value is Optional.Present) wrapped.toJson(writer, customScalarAdapters, value.value)
    }
}
