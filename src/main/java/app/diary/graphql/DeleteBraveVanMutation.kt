/*
 * Describes the DeleteBraveVan GraphQL mutation, which sends a single input object and reads back
 * only a status. serializeVariables writes the held DeleteBraveVanInput under the "deleteBraveVan"
 * key with IdInputAdapter2. DeleteBraveVanDataAdapter parses the reply into DeleteBraveVanData,
 * which wraps a nullable payload carrying a nullable status. The typealiases expose these response
 * classes under the names the adapters use.
 */
package app.diary.graphql

import app.diary.adapters.DeleteBraveVanDataAdapter
import app.diary.query.DeleteBraveVanFields
import app.graphql.adapter7.IdInputAdapter2
import app.model.input.DeleteBraveVanInput
import app.model.input.RootMutationType
import app.model.input.StatusType
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The "deleteBraveVan" key must match the $deleteBraveVan variable in c(), which is declared
 * non-null.
 */
data class DeleteBraveVanMutation(
  val deleteBraveVan: DeleteBraveVanInput,
) : P_2<DeleteBraveVanMutation.DeleteBraveVanData> {

  /** The names the diary adapters read these classes by. */
  typealias Data = DeleteBraveVanData
  typealias DeleteBraveVan = DeleteBraveVanPayload
  
  /**
   * The payload is nullable, so callers must handle a reply whose deleteBraveVan field is null.
   */
  data class DeleteBraveVanData(val deleteBraveVan: DeleteBraveVanPayload?) : P_2.a_2 {
    override fun toString(): String = "Data(deleteBraveVan=$deleteBraveVan)"
  }

  data class DeleteBraveVanPayload(val status: StatusType?) {
    override fun toString(): String = "DeleteBraveVan(status=$status)"
  }

  override fun name(): String = "DeleteBraveVan"

  /**
   * This text is not built from DeleteBraveVanFields or the adapter, so a field added here is not
   * read unless those change too.
   */
  override fun c(): String =
    "mutation DeleteBraveVan(\$deleteBraveVan: DeleteBraveVanInput!) { deleteBraveVan(deleteBraveVan: \$deleteBraveVan) { status } }"

  /**
   * A fixed string that is not recomputed when the text in c() changes.
   */
  override fun id(): String = "3231685ae8979064a82104973f2f75d87bc43b94289ab8203e95e9c4517ed5da"

  override fun adapter(): ObjectAdapter<DeleteBraveVanData> = DeleteBraveVanDataAdapter.obj()

  override fun a(): s_2 {
    val selections = DeleteBraveVanFields.deleteBraveVanSelections
    return s_2("data", RootMutationType.type, null, emptyList(), emptyList(), selections)
  }

  /**
   * Only one variable is written, because the document declares only $deleteBraveVan.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val adapter = IdInputAdapter2.obj()
    writer.name("deleteBraveVan")
    adapter.toJson(writer, customScalarAdapters, deleteBraveVan)
  }
}
