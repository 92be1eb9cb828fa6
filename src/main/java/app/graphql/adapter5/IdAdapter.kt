/*
 * Converts SuggestedBirthClubQuery.SuggestedBirthClub, an object holding only an id string, to and
 * from JSON, using Adapters.StringAdapter for both reading and writing.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.SuggestedBirthClubQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter : Adapter2<SuggestedBirthClubQuery.SuggestedBirthClub> {
    val RESPONSE_NAMES = listOf(
  "id"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SuggestedBirthClubQuery.SuggestedBirthClub {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! makes the id key required: an object without it throws NullPointerException instead
        // of producing a club with no id. If the key appears twice, the later value wins, because
        // each match overwrites id.
        return SuggestedBirthClubQuery.SuggestedBirthClub(
          id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuggestedBirthClubQuery.SuggestedBirthClub
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
