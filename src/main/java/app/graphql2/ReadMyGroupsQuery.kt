/*
 * Defines a GraphQL query that lists groups, sending a filter input and a pagination input as
 * variables. The response selects only entries, so Groups carries no page metadata. Each entry has
 * shared fields plus a nullable holder for each of five group types, and each holder carries only
 * the SMALL image. A caller reading an entry's image therefore checks the holders one by one.
 */
package app.graphql2

import app.graphql.adapter5.GroupsAdapter2
import app.graphql.adapter7.GroupFilterInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.graphql.selections.GroupListingQuery
import app.model.input.ListGroupsInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReadMyGroupsQuery(
   val listGroups: ListGroupsInput,
   val pagination: PaginationInput,
) : Query<ReadMyGroupsQuery.ReadMyGroupsData> {
    override fun adapter(): Adapter<ReadMyGroupsData> = GroupsAdapter2.obj()

    override fun id(): String = "5e2e5ebf6bc2a0b3947a82c92869bb60ba9cf60185090367c8a31a1966f0cf88"
    override fun name(): String = "ReadMyGroups"

    /**
     * ${'$'} puts a literal $ into the string, so each variable reaches the server as $listGroups
     * or $pagination.
     */
    override fun document(): String =
        "query ReadMyGroups(${'$'}listGroups: ListGroupsInput!, ${'$'}pagination: PaginationInput!) { groups(listGroups: ${'$'}listGroups, pagination: ${'$'}pagination) { entries { __typename id memberCount topicCount name member { id } ... on BirthClub { image(version: SMALL) } ... on ButterflyGarden { image(version: SMALL) } ... on WishToConceiveClub { image(version: SMALL) } ... on SimpleGroup { image(version: SMALL) } ... on Miscarriage { image(version: SMALL) } } } }"

    /**
     * The variables are written in the same order as they are declared in document(), and each key
     * matches its declared variable name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("listGroups"); GroupFilterInputAdapter.obj().toJson(writer, customScalarAdapters, listGroups)
        writer.name("pagination"); PagingInputAdapter.obj().toJson(writer, customScalarAdapters, pagination)
    }

    override fun rootField() = CompiledField.Builder("data", RootQueryType.type)
        .selections(GroupListingQuery.groupsSelections)
        .build()

    /**
     * Both groups and entries are nullable, and so is each element, so callers must handle null at
     * all three levels.
     */
    data class ReadMyGroupsData(val groups: Groups?) : Query.Data
    data class Groups(val entries: List<GroupEntry?>?)
    /**
     * __typename shows the concrete group type. onBirthClub through onMiscarriage match the five
     * inline fragments in document(), in the same order.
     */
    data class GroupEntry(
        val __typename: String,
        val id: String,
        val memberCount: Int,
        val topicCount: Int,
        val name: String,
        val member: Member?,
        val onBirthClub: OnBirthClub?,
        val onButterflyGarden: OnButterflyGarden?,
        val onWishToConceiveClub: OnWishToConceiveClub?,
        val onSimpleGroup: OnSimpleGroup?,
        val onMiscarriage: OnMiscarriage?,
    )

    /**
     * Only id is selected for member. member itself is nullable on GroupEntry.
     */
    data class Member(val id: String)
    /**
     * image is nullable in every holder, so a matching holder can still have no image.
     */
    data class OnBirthClub(val image: String?)
    data class OnButterflyGarden(val image: String?)
    data class OnWishToConceiveClub(val image: String?)
    data class OnSimpleGroup(val image: String?)
    data class OnMiscarriage(val image: String?)
}
