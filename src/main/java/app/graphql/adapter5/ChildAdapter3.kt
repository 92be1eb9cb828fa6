/*
 * Converts the createStarchild payload of CreateStarChildMutation, whose only field, child, is an
 * optional nested object. In both directions the nested object goes to ChildIdAdapter through
 * Adapters.obj and Adapters.nullable, and the child local starts null. A response without the
 * child key therefore still yields a CreateStarchild.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.CreateStarChildMutation.Child
import app.graphql2.CreateStarChildMutation.CreateStarchild

object ChildAdapter3 : Adapter<CreateStarchild> {
    val FIELD_NAMES = listOf("child")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateStarchild) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("child")
            // fromJson builds the same chain with the same false flag, and the two must stay
            // identical so that what is written here can be read back.
            Adapters.nullable(Adapters.obj(ChildIdAdapter, false)).toJson(writer, customScalarAdapters, child)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateStarchild {
        var child: Child? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> child = Adapters.nullable(Adapters.obj(ChildIdAdapter, false)).fromJson(jsonReader, jsonWriter)
                else -> return CreateStarchild(child = child)
            }
        }
    }
}
