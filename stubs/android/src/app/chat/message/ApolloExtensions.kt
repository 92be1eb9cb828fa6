// Apollo Kotlin 3's CustomScalarAdapters.responseAdapterFor<V> under the name the code here calls without an import
// (adapterFor<V>(type), package app.chat.message), as an api.Adapter2.
package app.chat.message

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType

@Suppress("UNCHECKED_CAST")
fun <V> CustomScalarAdapters.adapterFor(type: CustomScalarType): api.Adapter2<V> =
    api.RealAdapter(responseAdapterFor<Any>(type) as com.apollographql.apollo3.api.Adapter<V>)
