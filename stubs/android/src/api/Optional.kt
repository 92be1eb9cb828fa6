// Stand-in for Apollo's Optional under the name the code uses in package api; extends
// com.apollographql.apollo.api.Optional (see there).
package api

import com.apollographql.apollo.api.OptionalAbsent
import com.apollographql.apollo.api.OptionalPresent

interface Optional<out V> : com.apollographql.apollo.api.Optional<V> {
    interface Present<out V> : Optional<V>, com.apollographql.apollo.api.Optional.Present<V> {
        companion object {
            operator fun <V> invoke(value: V): OptionalPresent<V> = OptionalPresent(value)
        }
    }

    interface Absent : Optional<Nothing>, com.apollographql.apollo.api.Optional.Absent {
        /**
         * Absent is a separate object delegating to OptionalAbsent, not the one absent() returns,
         * unlike Apollo's single Absent object.
         */
        companion object : Absent by OptionalAbsent
    }

    companion object {
        @JvmStatic fun <V> present(value: V): Optional<V> = OptionalPresent(value)
        @JvmStatic fun <V> absent(): Optional<V> = OptionalAbsent
        @JvmStatic fun <V> presentIfNotNull(value: V?): Optional<V> = if (value == null) OptionalAbsent else OptionalPresent(value)
    }
}
