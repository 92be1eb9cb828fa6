/*
 * Converts OnBirthClub of ReadSuggestedGroupsQuery, which has one nullable string, image. fromJson
 * only forwards to fromReader, which runs the selectName loop and builds OnBirthClub. Because
 * fromReader is public, other code can take the same decoding path with a JsonReader and
 * CustomScalarAdapters without going through the Adapter interface.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.ReadSuggestedGroupsQuery.OnBirthClub

object ImageAdapter2 : Adapter<OnBirthClub> {
    val FIELD_NAMES = listOf("image")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBirthClub) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("image")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, image)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBirthClub = fromReader(reader, customScalarAdapters)

    /**
     * image stays null when the key is missing or holds a null value, and the loop returns at the
     * first selectName result other than 0.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBirthClub {
        var image: String? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> image = Adapters.NullableStringAdapter.fromJson(jsonReader, jsonWriter)
                else -> return OnBirthClub(image = image)
            }
        }
    }
}
