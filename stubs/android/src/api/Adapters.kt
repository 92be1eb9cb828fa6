// Stand-in for Apollo Kotlin 3's Adapters facade under the name the code uses in package api (the other renamed
// packages alias it), with every spelling the code calls: the scalar adapters; nullable/Nullable/NullableAdapter;
// list/ListAdapter (reading an ArrayList); obj/objectAdapter/notNull/nonNull/NonNullAdapter/FragmentAdapter/wrapped (= obj);
// optional (= present). All hand on to the real Apollo adapters.
package api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo3.api.list as realList
import com.apollographql.apollo3.api.nullable as realNullable
import com.apollographql.apollo3.api.obj as realObj

object Adapters {
    @JvmField val StringAdapter: Adapter2<String> = RealAdapter(com.apollographql.apollo3.api.StringAdapter)
    @JvmField val stringAdapter: Adapter2<String> = StringAdapter
    @JvmField val NullableStringAdapter: Adapter2<String?> = RealAdapter(com.apollographql.apollo3.api.NullableStringAdapter)
    @JvmField val nullableStringAdapter: Adapter2<String?> = NullableStringAdapter
    // textAdapter: the adapter of a nullable text field (= NullableStringAdapter).
    @JvmField val textAdapter: Adapter2<String?> = NullableStringAdapter
    @JvmField val IntAdapter: Adapter2<Int> = RealAdapter(com.apollographql.apollo3.api.IntAdapter)
    @JvmField val intAdapter: Adapter2<Int> = IntAdapter
    @JvmField val NullableIntAdapter: Adapter2<Int?> = RealAdapter(com.apollographql.apollo3.api.NullableIntAdapter)
    @JvmField val booleanAdapter: Adapter2<Boolean> = RealAdapter(com.apollographql.apollo3.api.BooleanAdapter)
    @JvmField val BooleanAdapter: Adapter2<Boolean> = RealAdapter(com.apollographql.apollo3.api.BooleanAdapter)
    @JvmField val NullableBooleanAdapter: Adapter2<Boolean?> = RealAdapter(com.apollographql.apollo3.api.NullableBooleanAdapter)

    @JvmStatic fun <T : Any> nullable(adapter: Adapter<T>): Adapter2<T?> = RealAdapter(adapter.realNullable())
    @JvmStatic fun <T : Any> Nullable(adapter: Adapter<T>): Adapter2<T?> = nullable(adapter)
    @JvmStatic fun <T : Any> NullableAdapter(adapter: Adapter<T>): Adapter2<T?> = nullable(adapter)

    @JvmStatic fun <T> list(adapter: Adapter<T>): ArrayListAdapter<T> = ArrayListAdapter(adapter)
    @JvmStatic fun <T> ListAdapter(adapter: Adapter<T>): ArrayListAdapter<T> = list(adapter)

    @JvmStatic @JvmOverloads
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = RealAdapter(adapter.realObj(buffered))
    @JvmStatic @JvmOverloads
    fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> notNull(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> nonNull(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> NonNullAdapter(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> FragmentAdapter(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> adapterOf(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> wrap(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic @JvmOverloads
    fun <T> forObject(adapter: Adapter<T>, buffered: Boolean = false): Adapter2<T> = obj(adapter, buffered)
    @JvmStatic
    fun <T> wrapped(adapter: Adapter<T>, nullable: Boolean): Adapter2<T> = obj(adapter, nullable)

    @JvmStatic fun <T> optional(adapter: Adapter<T>): Adapter2<Optional<T>> = RealAdapter(PresentAdapter(adapter))
    // optional(adapter, buffered): an object field that may be null (= nullable(obj(adapter, buffered))).
    @JvmStatic fun <T : Any> optional(adapter: Adapter<T>, buffered: Boolean): NullableObject<T> = NullableObject(obj(adapter, buffered))
    // nonNull(optional(adapter, buffered)), the form its 5 callers write: the field is already nullable(obj), so it stays as is.
    @JvmStatic fun <T : Any> nonNull(adapter: NullableObject<T>): Adapter2<T?> = adapter

    class NullableObject<T : Any> internal constructor(adapter: Adapter<T>) : Adapter2<T?> by RealAdapter(adapter.realNullable())
}
