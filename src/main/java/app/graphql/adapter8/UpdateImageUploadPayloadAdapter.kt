package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import app.graphql.GraphQlTypes.CustomScalarAdapters
import app.graphql.adapter7.FeatureFlagEnumAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.operation.FinishImageUploadMutation
import app.model.input.DeleteImageUploadStatus

internal object UpdateImageUploadPayloadAdapter :
  Adapter2<FinishImageUploadMutation.UpdateImageUpload> {
  private val RESPONSE_NAMES = listOf("status")

  override fun read(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): FinishImageUploadMutation.UpdateImageUpload {
    var status: DeleteImageUploadStatus? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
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
    Adapters.nullable(FeatureFlagEnumAdapter).write(writer, customScalarAdapters, value.status)
  }
}
