/*
 * Reads and writes the updateImageUpload payload of FinishImageUploadMutation, which has one
 * optional status field. That field is turned into a DeleteImageUploadStatus by
 * FeatureFlagEnumAdapter. A missing key or a JSON null yields status null, and writing a null
 * status produces JSON null.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter7.FeatureFlagEnumAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.FinishImageUploadMutation
import app.model.input.DeleteImageUploadStatus

internal object UpdateImageUploadPayloadAdapter :
  Adapter2<FinishImageUploadMutation.UpdateImageUpload> {
  private val RESPONSE_NAMES = listOf("status")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FinishImageUploadMutation.UpdateImageUpload {
    var status: DeleteImageUploadStatus? = null
    while (true) {
      // The loop continues while selectName returns 0 for status and stops on any other result.
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        // The nullable wrapper returns null for JSON null and otherwise lets
        // FeatureFlagEnumAdapter parse the value.
        status = Adapters.nullable(FeatureFlagEnumAdapter).read(reader, customScalarAdapters)
      } else break
    }

    return FinishImageUploadMutation.UpdateImageUpload(
      status = status
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinishImageUploadMutation.UpdateImageUpload
  ) {
    writer.name("status")
    // A null status is written as JSON null, and any other value goes through
    // FeatureFlagEnumAdapter.
    Adapters.nullable(FeatureFlagEnumAdapter).write(writer, customScalarAdapters, value.status)
  }
}
