// Apollo Kotlin 3's ListAdapter as the generated adapters use it: the list it reads is an ArrayList (as Apollo's
// own is), typed so, which the code's data classes declare; reading and writing hand on to Apollo's ListAdapter.
package api

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list as realList

class ArrayListAdapter<T>(item: com.apollographql.apollo3.api.Adapter<T>) : Adapter2<List<T>> {
    private val real = item.realList()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrayList<T> =
        ArrayList(real.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) =
        real.toJson(writer, customScalarAdapters, value)
}
