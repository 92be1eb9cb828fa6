/*
 * Converts checklist item JSON to ChecklistItemPartial and back. fromJson reads the five names in
 * any order into nullable locals and checks the required ones only after the loop. toJson writes
 * them in the same order as responseNames.
 */
package app.checklist2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChecklistItemPartialAdapter : Adapter<ChecklistItemPartial> {
    /**
     * Order matters, because reader.selectName returns an index into this list and the when below maps
     * each index to a field.
     */
    val responseNames: List<kotlin.String> =
        listOf("id", "name", "userChecked", "url", "__typename")

    /**
     * A key that appears twice keeps its last value; reading stops when selectName yields anything
     * other than 0 to 4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistItemPartial {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var userChecked: kotlin.Boolean? = null
        var url: kotlin.String? = null
        var typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> userChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name, userChecked and typename must have been read, or the !! throws
        // NullPointerException; url stays null when it is absent or a JSON null.
        return ChecklistItemPartial(
            id = id!!,
            name = name!!,
            userChecked = userChecked!!,
            url = url,
            typename = typename!!)
    }

    /**
     * Emits only name/value pairs, so the caller must have begun the enclosing object; a null url
     * becomes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistItemPartial) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userChecked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userChecked)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
