/*
 * Describes a query that lists the caller's groups as id and name pairs, driven by two required
 * inputs: a ListGroupsInput filter and a PaginationInput. serializeVariables writes both inputs
 * through their adapters into the variables object, and adapter parses the response into Data,
 * then Groups, then Entry. Unlike the parameterless queries, equality and hashing depend on the
 * two inputs, so two instances built from equal inputs count as the same operation.
 */
package app.graphql2

import app.graphql.adapter5.GroupsAdapter3
import app.graphql.adapter7.GroupFilterInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.graphql.selections.ListGroupsQuery2
import app.model.input.ListGroupsInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReadMyGroupsTopicCreateQuery(
    val listGroups: ListGroupsInput,
    val pagination: PaginationInput
) : Query<ReadMyGroupsTopicCreateQuery.Data> {

    /**
     * A constant identifier that stays the same whatever inputs are passed.
     */
    override fun id() = "abce897aa2905636ab8a6e5b0fdaba979e7ff92f518c1b298de67020e9b63aa4"

    /**
     * The variable names here must match the names written in serializeVariables, or the server
     * sees the inputs as missing.
     */
    override fun document() =
        "query ReadMyGroupsTopicCreate(\$listGroups: ListGroupsInput!, \$pagination: PaginationInput!) { groups(listGroups: \$listGroups, pagination: \$pagination) { entries { id name } } }"

    override fun name() = "ReadMyGroupsTopicCreate"

    override fun rootField() = CompiledField.Builder(name = "data", type = RootQueryType.type)
        .selections(selections = ListGroupsQuery2.groupsSelections)
        .build()

    override fun adapter() = GroupsAdapter3.obj(false)

    /**
     * Each value must follow its name call, because the JsonWriter pairs each name with the next
     * value written. The inputs are written in the order listGroups, then pagination.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("listGroups")

        // GroupFilterInputAdapter serializes the ListGroupsInput object under the listGroups key.
        GroupFilterInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, listGroups)

        writer.name("pagination")
        // PagingInputAdapter serializes the PaginationInput under the pagination key.
        PagingInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, pagination)
    }

    class Data(
        val groups: Groups?
    ) : Query.Data {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Data) return false

            if (groups != o.groups) return false

            return true
        }

        /**
         * A null groups hashes to 0, so two Data objects with null groups stay equal and hash
         * alike.
         */
        override fun hashCode() = if (groups == null) 0 else groups.hashCode()

        override fun toString() = "Data(groups=$groups)"
    }

    /**
     * Both groups and entries are nullable, so a caller must check each level before reading
     * entries.
     */
    class Groups(
        val entries: List<Entry>?
    ) {
        typealias Entry = ReadMyGroupsTopicCreateQuery.Entry

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Groups) return false

            if (entries != o.entries) return false

            return true
        }

        override fun hashCode() =
            if (entries == null) 0 else entries.hashCode()

        override fun toString() = "Groups(entries=$entries)"
    }

    class Entry(
        val id: String,
        val name: String
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Entry) return false

            if (id != o.id) return false
            if (name != o.name) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines id and name as 31 * id.hashCode() + name.hashCode(), so swapping the two
            // values generally changes the hash.
            var r = id.hashCode()
            r = 31 * r + name.hashCode()
            return r
        }

        override fun toString() = "Entry(id=$id, name=$name)"
    }

    /**
     * Two queries are equal when their filter and pagination inputs are equal, so the result
     * depends on those input classes' own equals.
     */
    override fun equals(o: Any?) = this === o ||
            o is ReadMyGroupsTopicCreateQuery &&
            this.listGroups == o.listGroups &&
            this.pagination == o.pagination

    /**
     * The input hashes are combined as listGroups * 31 + pagination, which stays consistent with
     * equals over the same two fields.
     */
    override fun hashCode() = listGroups.hashCode() * 31 + pagination.hashCode()

    override fun toString() = "ReadMyGroupsTopicCreateQuery(listGroups=$listGroups, pagination=$pagination)"
}
