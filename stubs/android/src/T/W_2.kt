// Stand-in for Apollo's Optional under the short name the code uses (T.W_2): a_2 = Absent, b_2 = Present.
// Extends com.apollographql.apollo.api.Optional (see there), so adapters written against either name accept it.
package T

import com.apollographql.apollo.api.OptionalAbsent
import com.apollographql.apollo.api.OptionalPresent

interface W_2<out V> : com.apollographql.apollo.api.Optional<V> {
    interface b_2<out V> : W_2<V>, com.apollographql.apollo.api.Optional.Present<V> {
        companion object {
            operator fun <V> invoke(value: V): OptionalPresent<V> = OptionalPresent(value)
        }
    }

    interface a_2 : W_2<Nothing>, com.apollographql.apollo.api.Optional.Absent {
        companion object : a_2 by OptionalAbsent
    }
}
