// Apollo Kotlin 3's Adapters facade under the name the code uses (T.Adapters): the real adapters, and
// nullable/obj/list/c(= obj) handing on to the real functions.
package T

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable as realNullable
import com.apollographql.apollo3.api.obj as realObj

object Adapters {
    @JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
    @JvmField val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo3.api.NullableStringAdapter
    @JvmField val IntAdapter: Adapter<Int> = com.apollographql.apollo3.api.IntAdapter
    @JvmField val NullableIntAdapter: NullableAdapter<Int> = com.apollographql.apollo3.api.NullableIntAdapter
    @JvmField val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter

    @JvmStatic
    fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.realNullable()

    /**
     * Unlike Apollo's list(), which gives a ListAdapter, this builds the ArrayListAdapter from
     * package api.
     */
    @JvmStatic
    fun <T> list(adapter: Adapter<T>): api.ArrayListAdapter<T> = api.ArrayListAdapter(adapter)

    @JvmStatic
    @JvmOverloads
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.realObj(buffered)

    @JvmStatic
    @JvmOverloads
    fun <T> c(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.realObj(buffered)
}
