/*
 * Converts the child object of CreateChildMutation, which holds a gender enum and an id string,
 * between JSON and CreateChildMutation.Child; ChildAdapter2 calls it for the child field. Gender
 * is carried as its rawValue string in both directions.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.CreateChildMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.Gender

object GenderIdAdapter3 : Adapter2<CreateChildMutation.Child> {
    val RESPONSE_NAMES = listOf(
  "gender",
  "id"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateChildMutation.Child {
        var gender: Gender? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The lookup scans Gender.values() in order on every read; nextString()!!
                    // throws when the gender value is JSON null.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    gender = Gender.values().firstOrNull { it.rawValue == rawValue }
                        ?: Gender.UNKNOWN__
                }
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: gender!! or id!! throws NullPointerException when its key was
        // absent.
        return CreateChildMutation.Child(
          gender = gender!!,
          id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateChildMutation.Child
    ) {
        writer.name("gender")
        // The enum is written as its rawValue string, the same form that fromJson matches against.
        writer.value(value.gender.rawValue)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
