/*
 * Builds a GraphQL query that lists groups using a ListGroupsInput filter and a PaginationInput.
 * serializeVariables writes both under the names the document declares. The reply is read by
 * GroupsAdapter into Data. Category fields are requested only through an inline fragment, so each
 * Entry carries __typename plus an optional onCategory. Entries of other types keep only their
 * type name.
 */
package app.graphql2

import app.graphql.adapter5.GroupsAdapter
import app.graphql.adapter7.GroupFilterInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.graphql.selections.ListGroupsQuery
import app.model.input.GroupStatusEnum
import app.model.input.ListGroupsInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both inputs are data-class properties, so two queries are equal only when the filter and the
 * pagination are both equal.
 */
data class ReadCategoriesWithTagsQuery(
    val listGroups: ListGroupsInput,
    val pagination: PaginationInput,
) : T.Z_2<ReadCategoriesWithTagsQuery.Data> {
    // Root field of the operation.
    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            ListGroupsQuery.selections,
        )

    // Response adapter.
    override fun adapter(): ObjectAdapter<Data> = GroupsAdapter.obj()

    // Operation document.
    override fun c(): String =
        "query ReadCategoriesWithTags(\$listGroups: ListGroupsInput!, \$pagination: PaginationInput!) { groups(listGroups: \$listGroups, pagination: \$pagination) { entries { __typename ... on Category { name id tags { name id status } } } } }"

    // Writes the operation variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Each key must match its $ name in the document, $listGroups and $pagination, and each
        // value is written by its own input adapter.
        writer.name("listGroups")
        GroupFilterInputAdapter.obj().toJson(writer, customScalarAdapters, listGroups)
        writer.name("pagination")
        PagingInputAdapter.obj().toJson(writer, customScalarAdapters, pagination)
    }

    override fun id(): String = "eabd4b7ce70a3111dbcbc3581dbc427b2e117fef82d6aa6da56517e41602d8ba"

    override fun name(): String = "ReadCategoriesWithTags"

    /**
     * groups is nullable, so an absent result reaches callers as Data(null).
     */
    data class Data(
        val groups: Groups?,
    ) : T.Z_2.a_2

    /**
     * onCategory holds the fields of the inline fragment "... on Category". It is nullable because
     * only entries of that type have those fields, and __typename tells the caller which type an
     * entry is.
     */
    data class Entry(
        val __typename: String,
        val onCategory: OnCategory?,
    )

    /**
     * Both the list and its items are nullable, so callers must handle a missing list and also
     * null items inside a list, such as [entry, null].
     */
    data class Groups(val entries: List<Entry?>?)

    /**
     * name and id are always present for a category, but tags can be null; when present, the list
     * holds only non-null Tag values.
     */
    data class OnCategory(
        val name: String,
        val id: String,
        val tags: List<Tag>?,
    )

    /**
     * A tag's status is decoded into GroupStatusEnum; name and id are non-null.
     */
    data class Tag(
        val name: String,
        val id: String,
        val status: GroupStatusEnum,
    )
}
