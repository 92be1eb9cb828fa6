/*
 * Writes a CreateBabyNameRatingInput as the fields of a GraphQL input object, in the order
 * appStateBabyNameIds, babyNameId, status, and refuses to read one back. toJson emits only
 * name/value pairs, so the caller must already have opened the JSON object and must close it
 * afterwards.
 */
package app.graphql.adapter7

import app.model.input.CreateBabyNameRatingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object BabyNameStatusInputAdapter2 : Adapter<CreateBabyNameRatingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBabyNameRatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateBabyNameRatingInput) {
    writer.name("appStateBabyNameIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.appStateBabyNameIds)
    writer.name("babyNameId")
    StringAdapter.toJson(writer, customScalarAdapters, value.babyNameId)
    writer.name("status")
    // The enum is sent as its rawValue string, not as its Kotlin constant name.
    writer.value(value.status.rawValue)
  }
}
