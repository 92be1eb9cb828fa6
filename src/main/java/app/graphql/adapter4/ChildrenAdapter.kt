/*
 * Reads and writes the single children key, whose value is a nullable JSON array of child objects
 * that ChildAdapter decodes one by one.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChildrenAdapter : Adapter<HerChildren> {

    val RESPONSE_NAMES = listOf("children")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HerChildren {
        var children: List<HerChildren.Child>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element for the rewind in ChildAdapter, list() maps the
                // array, and nullable() lets a JSON null become a null list.
                0 -> children = ChildAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is required here, so if children never appears the result holds null instead of
        // throwing.
        return HerChildren(children)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HerChildren) {
        writer.name("children")
        ChildAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
}
