/*
 * Describes a mutation that marks an uploaded image as finished. The document fixes the upload
 * entity to IMAGE_MESSAGE_FILE and the status to UPLOADED, so only the image id is supplied at
 * call time. serializeVariables writes imageId as the single variable, and adapter() reads the
 * reply into Data, which exposes the resulting status. Unlike the dislike and follow mutations,
 * both Data.updateImageUpload and its status are nullable, so a caller must handle a missing
 * result at either level.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.ImageUploadUpdate
import app.graphql.adapter8.UpdateImageUploadAdapter
import app.model.input.DeleteImageUploadStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class FinishImageUploadMutation(
  public val imageId: String
) : P_2<FinishImageUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  // Operation document sent to the server.
  override fun c(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // "imageId" must match the $imageId name in the document; under the GraphQL spec, a required
    // ID! variable left without a value fails validation.
    writer.name("imageId")
    StringAdapter.toJson(writer, customScalarAdapters, imageId)
  }

  // Root "data" field of the response.
  override fun a(): s_2 =
      s_2("data", RootMutationType.type, null, emptyList(), emptyList(), ImageUploadUpdate.updateImageUploadField)

  // Adapter for the response data.
  override fun adapter(): ObjectAdapter<FinishImageUploadMutation.Data> =
      UpdateImageUploadAdapter.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinishImageUploadMutation) return false
    if (imageId != other.imageId) return false
    return true
  }

  public override fun hashCode(): Int {
    return imageId.hashCode()
  }

  public override fun toString(): String {
    return "FinishImageUploadMutation(imageId=$imageId)"
  }

  /**
   * updateImageUpload is nullable, so a reply whose field is null still decodes into a Data
   * instead of failing.
   */
  public class Data(
    public val updateImageUpload: UpdateImageUpload?
  ) : P_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateImageUpload != other.updateImageUpload) return false
      return true
    }

    public override fun hashCode(): Int {
      // Null maps to 0, so two Data instances with a null result hash alike and also compare
      // equal.
      return updateImageUpload?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return "Data(updateImageUpload=$updateImageUpload)"
    }
  }

  public class UpdateImageUpload(
    public val status: DeleteImageUploadStatus?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateImageUpload) return false
      if (status != other.status) return false
      return true
    }

    public override fun hashCode(): Int {
      // As above, a null status hashes to 0, so hashing stays consistent with equals.
      return status?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return "UpdateImageUpload(status=$status)"
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "89f5cad1c3cec3c850fa133295c5a2d149bb48ad1f7f051830122edd4001c224"

    /**
     * The entity kind and the target status are literals here, so this class can only move an
     * image-message upload to UPLOADED; any other entity or status would need a different
     * document.
     */
    public const val QUERY_DOCUMENT: String =
        "mutation FinishImageUpload(${'$'}imageId: ID!) { updateImageUpload(updateImageUpload: { id: ${'$'}imageId uploadEntity: IMAGE_MESSAGE_FILE status: UPLOADED } ) { status } }"

    public const val OPERATION_NAME: String = "FinishImageUpload"
  }
}
