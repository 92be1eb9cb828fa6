/*
 * Describes the variable-free GraphQL operation that lists the current user's children. It gives
 * the Apollo runtime the query text, id, name and compiled selections, and parses the reply
 * through MeDataAdapter into Data. Because the query holds no input, every instance is
 * interchangeable, and the equals and hashCode overrides reflect that.
 */
package app.feed.query

import app.adapter.MeDataAdapter
import app.graphql.adapter4.MyChildrenData
import app.graphql3.CurrentUserSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Loads the children of the current user.
 */
public class FeedGetChildrenQuery : Query<FeedGetChildrenQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type,
  )
  .selections(selections = CurrentUserSelections.meFields)
  .build()

  override fun adapter(): Adapter<Data> = MeDataAdapter.obj(false)

  /**
   * Each child subtype aliases name, dueDate and dateOfBirth differently, for example foetusName
   * for Unborn versus childName for Child, so each type's values arrive under its own key.
   */
  override fun document(): String =
      "query FeedGetChildren { me { __typename ...MyChildren } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment MyChildren on CurrentUser { children { __typename ...MyChild } }"

  override fun id(): String = "206a59910540f95876fe691d776ae0d63787235dec7b55c71cde30445253acfc"

  override fun name(): String = "FeedGetChildren"

  // The query has no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  // All instances are equal since the query carries no state.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FeedGetChildrenQuery::class.java

  /**
   * Every instance returns the same hash, which matches equals, so any two instances agree in
   * hashed collections.
   */
  override fun hashCode(): Int = FeedGetChildrenQuery::class.hashCode()

  /**
   * me is nullable, so a null from the server leaves no MyChildrenData to read.
   */
  public data class Data(
    public val me: Me?,
  ) : Query.Data

  public data class Me(
    public val __typename: String,
    public val myChildren: MyChildrenData,
  )
}
