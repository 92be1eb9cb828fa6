// Stand-in for Apollo Kotlin 3's Adapters facade under the short name the code uses (T.d_2):
// a = StringAdapter, i = NullableStringAdapter, b = IntAdapter, j = NullableIntAdapter, f_3 = BooleanAdapter,
// k = NullableBooleanAdapter; c(adapter, buffered) = obj, b(adapter) = nullable, a(adapter) = list,
// d(adapter) = present (for T.W_2). All hand on to the real Apollo adapters.
package T

import W.f
import W.g
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object d_2 {
    @JvmField val a: b_2<String> = wrap(StringAdapter)
    @JvmField val i: b_2<String?> = wrap(NullableStringAdapter)
    @JvmField val b: b_2<Int> = wrap(IntAdapter)
    @JvmField val j: b_2<Int?> = wrap(NullableIntAdapter)
    @JvmField val f_3: b_2<Boolean> = wrap(BooleanAdapter)
    @JvmField val k: b_2<Boolean?> = wrap(BooleanAdapter.nullable())

    @JvmStatic
    fun <T> c(adapter: Adapter<T>, buffered: Boolean): S_2<T> = S_2(adapter, buffered)

    @JvmStatic
    fun <T : Any> b(adapter: Adapter<T>): b_2<T?> = wrap(adapter.nullable())

    @JvmStatic
    fun <T> a(adapter: Adapter<T>): b_2<List<T>> = wrap(adapter.list())

    @JvmStatic
    fun <T> d(adapter: Adapter<T>): b_2<W_2<T>> = object : b_2<W_2<T>> {
        override fun b(reader: f, customScalarAdapters: A_2): W_2<T> =
            W_2.b_2(adapter.fromJson(reader, customScalarAdapters.real))

        override fun a(writer: g, customScalarAdapters: A_2, value: W_2<T>) {
            if (value is W_2.b_2) adapter.toJson(writer, customScalarAdapters.real, value.value)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> wrap(real: Adapter<T>): b_2<T> = real as? b_2<T> ?: WrappedAdapter(real)
}
