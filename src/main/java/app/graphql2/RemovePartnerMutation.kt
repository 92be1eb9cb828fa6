/*
 * Describes the RemovePartner GraphQL mutation. It sends no variables, and RemovePartnerAdapter
 * reads the reply into Data. Both the removePartner field and its status are nullable, so callers
 * must allow for a reply without a status.
 */
package app.graphql2

import app.graphql.adapter5.RemovePartnerAdapter
import app.graphql.selections.RemovePartnerSelections
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class RemovePartnerMutation : Mutation<RemovePartnerMutation.Data> {
  /**
   * With no fields, any two instances of exactly this class are equal. hashCode below depends only
   * on the class so that it agrees with this.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id() = "5914721185c7609a1862dff39990de07c9afb9963ed08f20ea1af1525e038a5d"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(RemovePartnerSelections.removePartnerSelections).build()

  public override fun adapter(): Adapter<Data> = RemovePartnerAdapter.obj()

  /**
   * Empty, because OPERATION_DOCUMENT declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public data class Data(
    public val removePartner: RemovePartner?,
  ) : Mutation.Data

  public data class RemovePartner(
    public val status: StatusType?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "RemovePartner"

    public val OPERATION_DOCUMENT: String =
        "mutation RemovePartner { removePartner { status } }"
  }
}
