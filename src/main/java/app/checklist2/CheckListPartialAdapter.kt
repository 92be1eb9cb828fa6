/*
 * Converts between the JSON form of a check list and CheckListPartial. fromJson accepts the fields
 * in whatever order the JSON has them and collects each into a nullable local. It builds the
 * object only after the name loop ends. toJson writes the same six names back in a fixed order,
 * and only icon may be absent or null.
 */
package app.checklist2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckListPartialAdapter : Adapter<CheckListPartial> {
    /**
     * Order matters, because reader.selectName returns an index into this list and the when below maps
     * each index to a field.
     */
    val responseNames: List<kotlin.String> =
        listOf("checkListItemCount", "icon", "id", "name", "userCheckedCount", "__typename")

    /**
     * Each recognized name overwrites its local, so a repeated key keeps its last value; the loop
     * stops as soon as selectName returns anything other than 0 to 5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckListPartial {
        var checkListItemCount: kotlin.Int? = null
        var icon: kotlin.String? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var userCheckedCount: kotlin.Int? = null
        var typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> checkListItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> userCheckedCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing required field leaves its local null and its !! throws NullPointerException,
        // so an incomplete response fails here instead of yielding defaults.
        return CheckListPartial(
            checkListItemCount = checkListItemCount!!,
            id = id!!,
            name = name!!,
            userCheckedCount = userCheckedCount!!,
            typename = typename!!,
            icon = icon)
    }

    /**
     * Writes only name/value pairs, so the writer must already be inside an object that the caller
     * begins and ends; a null icon is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckListPartial) {
        writer.name("checkListItemCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.checkListItemCount)
        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userCheckedCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.userCheckedCount)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
