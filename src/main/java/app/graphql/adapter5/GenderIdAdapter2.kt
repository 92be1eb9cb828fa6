/*
 * Maps the child object with a required gender enum and a required id string to
 * UpdateUnbornMutation.UpdateUnbornChildFields, and writes it back using the enum's rawValue.
 * ChildNodeAdapter calls it through obj().nullable(), so the reader is already inside the object
 * here.
 */
package app.graphql.adapter5

import app.graphql2.UpdateUnbornMutation
import app.model.input.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GenderIdAdapter2 : Adapter<UpdateUnbornMutation.UpdateUnbornChildFields> {
    /**
     * Index 0 is gender and index 1 is id in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("gender", "id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateUnbornMutation.UpdateUnbornChildFields {
        var gender: Gender? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The string is compared with each Gender's rawValue. A value matching none gives
                // Gender.UNKNOWN__ instead of failing, while a null from nextString() makes !!
                // throw.
                0 -> gender = reader.nextString()!!
                    .let { rawValue ->
                    Gender.values().firstOrNull { it.rawValue == rawValue }
                } ?: Gender.UNKNOWN__
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: a response missing either key throws NullPointerException
        // here, so no partly filled object is built.
        return UpdateUnbornMutation.UpdateUnbornChildFields(
            gender = gender!!,
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUnbornMutation.UpdateUnbornChildFields,
    ) {
        writer.name("gender")
        // Writes the same rawValue string that fromJson matches against, so a recognized gender
        // round-trips unchanged.
        writer.value(value.gender.rawValue)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
