/*
 * Converts the Member object of ReadSuggestedGroupsQuery, which holds one required string, id.
 * toJson writes the id key followed by its value. fromJson keeps id in a nullable local while the
 * selectName loop runs, and builds Member when the loop meets any result other than 0.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.ReadSuggestedGroupsQuery.Member

object GroupIdAdapter : Adapter<Member> {
    val FIELD_NAMES = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Member) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member {
        var id: String? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                // If no id key was read, id is still null and the id!! in the else branch throws
                // NullPointerException.
                0 -> id = Adapters.StringAdapter.fromJson(jsonReader, jsonWriter)
                else -> return Member(id = id!!)
            }
        }
    }
}
