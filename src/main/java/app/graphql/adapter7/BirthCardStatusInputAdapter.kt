/*
 * Writes a CreateBirthCardRatingInput into a JSON object the caller has already opened, as
 * appStateBirthCardIds, birthCardId and status. fromJson always throws, because this input type is
 * only sent and never parsed from a response.
 */
package app.graphql.adapter7

import app.model.input.CreateBirthCardRatingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object BirthCardStatusInputAdapter : Adapter<CreateBirthCardRatingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBirthCardRatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateBirthCardRatingInput) {
    writer.name("appStateBirthCardIds")
    // Each id goes through StringAdapter, so the list is written as a JSON array of non-null
    // strings.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.appStateBirthCardIds)
    writer.name("birthCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.birthCardId)
    writer.name("status")
    writer.value(value.status.rawValue)
  }
}
