/*
 * Converts the response object of SuggestedBirthClubQuery to its Data and back through the single
 * key suggestedBirthClub. A non-null value is delegated to IdAdapter in both directions. The field
 * is optional, so a response without the key parses, with suggestedBirthClub set to null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.SuggestedBirthClubQuery

object SuggestedBirthClubAdapter : Adapter2<SuggestedBirthClubQuery.Data> {
  /**
   * The lone name has index 0, which the single when branch expects.
   */
  val RESPONSE_NAMES = listOf("suggestedBirthClub")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedBirthClubQuery.Data {
    var suggestedBirthClub: SuggestedBirthClubQuery.SuggestedBirthClub? = null

    // Keys not listed are skipped by the reader, and the loop ends once no listed key remains.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> suggestedBirthClub = Adapters.nullable(Adapters.nonNull(IdAdapter)).fromJson(reader, customScalarAdapters) as SuggestedBirthClubQuery.SuggestedBirthClub?
        else -> break
      }
    }
    return SuggestedBirthClubQuery.Data(
      suggestedBirthClub = suggestedBirthClub
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedBirthClubQuery.Data) {
    val data = value as SuggestedBirthClubQuery.Data
    writer.name("suggestedBirthClub")
    // Writes the key every time, with JSON null when there is no suggestion.
    Adapters.nullable(Adapters.nonNull(IdAdapter)).toJson(writer, customScalarAdapters, data.suggestedBirthClub)
  }
}
