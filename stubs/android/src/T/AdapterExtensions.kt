// Apollo Kotlin 3's adapter extension functions (obj, nullable, list, present) under the short package the code imports
// them from (T.obj, T.nullable, T.list, T.present); each hands on to the real Apollo function (present: to the PresentAdapter
// of the stand-in Optional that T.Optional extends).
package T

import com.apollographql.apollo3.api.nullable as realNullable
import com.apollographql.apollo3.api.obj as realObj

fun <T> com.apollographql.apollo3.api.Adapter<T>.obj(buffered: Boolean = false): com.apollographql.apollo3.api.ObjectAdapter<T> =
    realObj(buffered)

fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable(): com.apollographql.apollo3.api.NullableAdapter<T> =
    realNullable()

fun <T> com.apollographql.apollo3.api.Adapter<T>.list(): api.ArrayListAdapter<T> = api.ArrayListAdapter(this)

fun <T> com.apollographql.apollo3.api.Adapter<T>.present(): com.apollographql.apollo3.api.Adapter<com.apollographql.apollo.api.Optional<T>> =
    com.apollographql.apollo.api.PresentAdapter(this)
