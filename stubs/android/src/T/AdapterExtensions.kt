// Apollo Kotlin 3's adapter extension functions list and present under the short package the code imports them
// from (T.list, T.present): list reads an ArrayList (api.ArrayListAdapter); present hands on to the PresentAdapter
// of the stand-in Optional that T.Optional extends.
package T

fun <T> com.apollographql.apollo3.api.Adapter<T>.list(): api.ArrayListAdapter<T> = api.ArrayListAdapter(this)

fun <T> com.apollographql.apollo3.api.Adapter<T>.present(): com.apollographql.apollo3.api.Adapter<com.apollographql.apollo.api.Optional<T>> =
    com.apollographql.apollo.api.PresentAdapter(this)
