/*
 * Reads the BirthClub fragment of a group, which holds one nullable "image" string; this object
 * has no write method, and ClubDetailsAdapter writes that field itself.
 */
package app.graphql.adapter5

import app.graphql2.ReadGroupQuery.OnBirthClub
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ImageFieldAdapter {
  val RESPONSE_NAMES: List<String> = listOf("image")

  fun readImage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBirthClub {
    // Stays null when "image" is absent, since no field here is required.
    var image: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> image = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnBirthClub(
        image = image
    )
  }
}
