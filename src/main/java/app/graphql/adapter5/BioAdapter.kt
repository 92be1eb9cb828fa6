/*
 * Converts the User object of UpdateBioMutation to and from JSON; it has one nullable string
 * field, bio. toJson writes the bio key and then its value. fromJson runs a selectName loop over
 * FIELD_NAMES and builds User once selectName gives anything other than 0, so a response without
 * bio yields User(bio = null).
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.UpdateBioMutation.User

object BioAdapter : Adapter<User> {
    val FIELD_NAMES = listOf("bio")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("bio")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, bio)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var bio: String? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            // selectName gives the index of the next listed name, and 0 is bio; if bio appears
            // more than once, the last value read is the one kept.
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> bio = Adapters.NullableStringAdapter.fromJson(jsonReader, jsonWriter)
                else -> return User(bio = bio)
            }
        }
    }
}
