/*
 * Defines a GraphQL query that fetches one page of groups filtered with isMember set to YES,
 * together with the query text, operation name, id and response adapter the Apollo runtime uses to
 * send it and parse the reply. The parsed reply nests as GroupSelectionGroupsData, then
 * GroupsConnection, then a nullable list of nullable GroupEntry items next to a Pagination that
 * carries a nullable nextPage.
 */
package app.graphql

import T.Z_2
import T.s_2
import app.groups.adapter.GroupsAdapter
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import groups.graphql.GroupQueries

data class GroupSelectionGroupsQuery(
    val page: Int,
) : Z_2<GroupSelectionGroupsQuery.GroupSelectionGroupsData> {

    data class GroupSelectionGroupsData(
        val groups: GroupsConnection?,
    ) : Z_2.a_2 {
        override fun toString(): String = "Data(groups=$groups)"
    }
    data class GroupsConnection(
        val entries: List<GroupEntry?>?,
        val pagination: Pagination,
    ) {
        override fun toString(): String = "Groups(entries=$entries, pagination=$pagination)"
    }
    data class GroupEntry(val id: String, val name: String) {
        override fun toString(): String = "Entry(id=$id, name=$name)"
    }
    data class Pagination(val nextPage: Int?)

    override fun id(): String = "9fac32df55d5b926c952d5f8fce5ced3acb01555328260cc6f957a4fdcb0cf2a"

    override fun name(): String = "GroupSelectionGroups"

    override fun adapter(): ObjectAdapter<GroupSelectionGroupsData> = GroupsAdapter.obj()

    /**
     * Only $page is a variable here; the group types, the newest-first ordering, the membership
     * filter and the page size of 30 are all fixed in this text.
     */
    override fun c(): String =
        "query GroupSelectionGroups(\$page: Int!) { groups(listGroups: { groupTypes: [BIRTH_CLUB,BUTTERFLY_GARDEN,MISCARRIAGE,SIMPLE_GROUP,WISH_TO_CONCEIVE_CLUB] orderBy: INSERTED_AT_DESC isMember: YES } , pagination: { page: \$page pageSize: 30 variant: ENTRIES_ONLY } ) { entries { id name } pagination { nextPage } } }"

    override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        GroupQueries.groupsQuery,
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name written here must match $page in the query text; with page = 3 this writes
        // "page": 3 into the variables object.
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
    }
}
