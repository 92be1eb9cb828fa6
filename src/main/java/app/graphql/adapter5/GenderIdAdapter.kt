/*
 * Converts the child object of the unborn-creation mutation, which holds a gender enum and an id
 * string, between JSON and CreateUnbornMutation.Child.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateUnbornMutation
import app.model.input.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object GenderIdAdapter : Adapter<CreateUnbornMutation.Child> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUnbornMutation.Child {
        var gender: Gender? = null
        var id: String? = null
        // The loop reads fields until selectName returns an index with no branch, which happens
        // once the object's names are used up. Key order in the JSON does not matter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unknown raw values fall back to UNKNOWN__
                0 -> gender = reader.nextString()!!.let { rawValue -> Gender.values().find { it.rawValue == rawValue } ?: Gender.UNKNOWN__ }
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either never appeared, the !! throws a NullPointerException
        // rather than building a partial Child.
        return CreateUnbornMutation.Child(
            gender = gender!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUnbornMutation.Child) {
        writer.name("gender")
        // The enum is written by its rawValue. For a value read as UNKNOWN__, the server's
        // original string is not kept.
        writer.value(value.gender.rawValue)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("gender", "id")
}
