/*
 * Describes the ReadGroup query, which fetches one group by its id variable, along with its
 * member, its counts and an image. serializeVariables writes that single variable, and adapter()
 * turns the response into ReadGroupData. rootField() supplies the selection tree the runtime uses
 * for cache mapping. Group also offers withMember, which builds a copy with a new member and
 * count.
 */
package app.graphql2

import app.graphql.adapter5.GroupAdapter as ReadGroupData_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model.input.RootQueryType
import app.graphql.selections.GroupQuery as ReadGroupQuerySelections

data class ReadGroupQuery(
  val id: String,
) : Query<ReadGroupQuery.ReadGroupData> {
  override fun id(): String = "c7a824b493ac6e697375a981de7eb539185728d1027f1b87d23a5ae397704f05"

  override fun name(): String = "ReadGroup"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // The ID! variable is written as a plain JSON string, which is how GraphQL serializes ID
    // values.
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): Adapter<ReadGroupData> = ReadGroupData_ResponseAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      RootQueryType.type)
      .selections(ReadGroupQuerySelections.selections)
      .build()

  data class ReadGroupData(
    val group: Group?,
  ) : Query.Data {
    override fun toString(): String = "Data(group=$group)"
  }

  /**
   * Each on* field comes from an inline fragment that applies only when the concrete type matches,
   * which is why every one of them is nullable.
   */
  data class Group(
    val __typename: String,
    val id: String,
    val content: String?,
    val member: Member?,
    val memberCount: Int,
    val name: String,
    val topicCount: Int,
    val onBirthClub: OnBirthClub?,
    val onButterflyGarden: OnButterflyGarden?,
    val onWishToConceiveClub: OnWishToConceiveClub?,
    val onSimpleGroup: OnSimpleGroup?,
    val onMiscarriage: OnMiscarriage?,
  ) {
    companion object {
      /**
       * Gives the same result as group.copy(member = member, memberCount = memberCount), and every
       * other field, including __typename and the on* fragments, is carried over unchanged. For
       * example, a group with memberCount 4, passed with Member(id = "u1") and 5, comes back
       * identical except for member u1 and count 5. The count is taken as given and is never
       * derived from the member.
       */
      fun withMember(group: Group, member: Member, memberCount: Int): Group = Group(
        __typename = group.__typename,
        id = group.id,
        content = group.content,
        member = member,
        memberCount = memberCount,
        name = group.name,
        topicCount = group.topicCount,
        onBirthClub = group.onBirthClub,
        onButterflyGarden = group.onButterflyGarden,
        onWishToConceiveClub = group.onWishToConceiveClub,
        onSimpleGroup = group.onSimpleGroup,
        onMiscarriage = group.onMiscarriage,
      )
    }
  }

  data class Member(
    val id: String,
  )

  data class OnBirthClub(
    val image: String?,
  )

  data class OnButterflyGarden(
    val image: String?,
  )

  data class OnWishToConceiveClub(
    val image: String?,
  )

  data class OnSimpleGroup(
    val image: String?,
  )

  data class OnMiscarriage(
    val image: String?,
  )

  companion object {
    /**
     * Every image is requested with version SMALL, so the image strings in the on* classes hold
     * whatever the server returns for that version.
     */
    const val OPERATION_DOCUMENT: String =
        "query ReadGroup(\$id: ID!) { group(id: \$id) { __typename id content member { id } memberCount name topicCount ... on BirthClub { image(version: SMALL) } ... on ButterflyGarden { image(version: SMALL) } ... on WishToConceiveClub { image(version: SMALL) } ... on SimpleGroup { image(version: SMALL) } ... on Miscarriage { image(version: SMALL) } } }"
  }
}
