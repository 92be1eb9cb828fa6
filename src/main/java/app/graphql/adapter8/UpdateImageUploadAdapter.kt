/*
 * Converts FinishImageUploadMutation's data object to and from Data through the updateImageUpload
 * key, whose object is parsed by UpdateImageUploadPayloadAdapter. Unlike the other data adapters,
 * this one treats the field as optional. A JSON null or a missing key gives Data with
 * updateImageUpload null, with no error raised.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.FinishImageUploadMutation

internal object UpdateImageUploadAdapter : Adapter2<FinishImageUploadMutation.Data> {
  private val RESPONSE_NAMES = listOf("updateImageUpload")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FinishImageUploadMutation.Data {
    var updateImageUpload: FinishImageUploadMutation.UpdateImageUpload? = null
    while (true) {
      // Each match of updateImageUpload (index 0) reads the value, and any other selectName result
      // ends the loop.
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        updateImageUpload =
          Adapters.nullable(Adapters.forObject(UpdateImageUploadPayloadAdapter, false))
            .read(reader, customScalarAdapters)
      } else break
    }

    // No !! is applied here, so a missing payload simply becomes null.
    return FinishImageUploadMutation.Data(
      updateImageUpload = updateImageUpload
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinishImageUploadMutation.Data
  ) {
    writer.name("updateImageUpload")
    // A null payload is written as JSON null.
    Adapters.nullable(Adapters.forObject(UpdateImageUploadPayloadAdapter, false)).write(
      writer,
      customScalarAdapters, value.updateImageUpload
    )
  }
}
