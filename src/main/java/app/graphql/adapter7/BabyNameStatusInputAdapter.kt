/*
 * Writes the two fields of an UpdateBabyNameRatingInput as name/value pairs, babyNameId then
 * status, for use as a GraphQL input, and reading one back throws IllegalStateException.
 */
package app.graphql.adapter7

import app.model.input.UpdateBabyNameRatingInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BabyNameStatusInputAdapter : Adapter<UpdateBabyNameRatingInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBabyNameRatingInput,
  ) {
    writer.name("babyNameId")
    StringAdapter.toJson(writer, customScalarAdapters, value.babyNameId)
    writer.name("status")
    // The status enum is written as its raw string directly rather than through an enum adapter,
    // so the output holds exactly rawValue.
    writer.value(value.status.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBabyNameRatingInput = throw IllegalStateException("Input type used in output position")
}
