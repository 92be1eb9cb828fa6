// Stand-in for Apollo Kotlin 3's ObjectAdapter under the short name the code uses (T.S_2), handing on to it.
package T

import W.f
import W.g
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter

open class S_2<T>(wrappedAdapter: Adapter<T>, buffered: Boolean) : b_2<T> {
    private val real = ObjectAdapter(wrappedAdapter, buffered)

    override fun b(reader: f, customScalarAdapters: A_2): T = real.fromJson(reader, customScalarAdapters.real)

    override fun a(writer: g, customScalarAdapters: A_2, value: T) =
        real.toJson(writer, customScalarAdapters.real, value)
}
