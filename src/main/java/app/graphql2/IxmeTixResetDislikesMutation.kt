/*
 * Describes the IxmeTixResetDislikes GraphQL mutation, which takes no arguments.
 * serializeVariables writes nothing, and OPERATION_DOCUMENT declares no variables.
 * DeleteBirthCardRatingDislikesAdapter reads the reply into Data, whose
 * deleteBirthCardRatingDislikes field is non-null and holds a ReviewStatus.
 */
package app.graphql2

import app.graphql.adapter5.DeleteBirthCardRatingDislikesAdapter
import app.graphql.selections.DeleteRatingDislikesSelections
import app.model.input.ReviewStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class IxmeTixResetDislikesMutation : Mutation<IxmeTixResetDislikesMutation.Data>
    {
  /**
   * The class holds no state, so any two instances of exactly this class are equal. An instance of
   * a subclass is not equal, because the classes themselves are compared.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Depends only on the class, which matches equals, so equal instances always share a hash.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id() = "a041832422f28ec6b5b4663f7d813dfe1f4e7b70d29422be467bf6e7a5143434"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(DeleteRatingDislikesSelections.deleteRatingDislikesSelections).build()

  public override fun adapter(): Adapter<Data> = DeleteBirthCardRatingDislikesAdapter.obj()

  /**
   * Left empty because the operation has no variables to send.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public data class Data(
    /**
     * Delete all dislikes for Birthcard Rating Feature
     */
    public val deleteBirthCardRatingDislikes: DeleteBirthCardRatingDislikes,
  ) : Mutation.Data

  /**
   * Delete all dislikes for Birthcard Rating Feature
   */
  public data class DeleteBirthCardRatingDislikes(
    public val status: ReviewStatus,
  )

  public companion object {
    public const val OPERATION_NAME: String = "IxmeTixResetDislikes"

    public val OPERATION_DOCUMENT: String =
        "mutation IxmeTixResetDislikes { deleteBirthCardRatingDislikes { status } }"
  }
}
