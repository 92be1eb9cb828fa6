/*
 * Defines a GraphQL query that lists members for a ListMembersInput, with optional pagination, and
 * returns each entry's id and a short user summary. serializeVariables writes listMembers through
 * GroupIdOrderInputAdapter and adds pagination only when one was given. MembersAdapter parses the
 * reply into Data, and rootField() supplies the compiled selections.
 */
package app.graphql2

import app.graphql.adapter5.MembersAdapter
import app.graphql.adapter7.GroupIdOrderInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.model.input.ListMembersInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * pagination is an Optional so a caller can tell leaving the variable out apart from sending null;
 * as a data class, equality covers both properties.
 */
data class ReadMembersQuery(val listMembers: ListMembersInput, val pagination: Optional<PaginationInput?>) :
    Query<ReadMembersQuery.Data> {
    override fun document(): String {
        // pagination has no ! here, which is what lets serializeVariables omit it or send null.
        return "query ReadMembers(\$listMembers: ListMembersInput!, \$pagination: PaginationInput) { members(listMembers: \$listMembers, pagination: \$pagination) { entries { id user { id username avatar(version: SMALL) } } } }"
    }

    override fun name(): String {
        return "ReadMembers"
    }

    override fun id(): String {
        return "2f24ae42726fd23ab5048c91697881ad6be202f87a0c6b84f8a4719468c33695"
    }

    override fun adapter(): Adapter<Data> {
        return MembersAdapter.obj(false)
    }

    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            app.graphql.selections.GroupMembersQuery.membersSelections
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("listMembers")
        GroupIdOrderInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, listMembers)
        // The optional pagination variable is only written when a value was given
        if (pagination is Optional.Present) {
            writer.name("pagination")
            // present() unwraps the Optional.Present and nullable() writes JSON null for a present
            // null, so Optional.Present(null) sends pagination: null while Optional.Absent leaves
            // the key out.
            PagingInputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, pagination)
        }
    }

    data class Data(val members: Members?) : Query.Data
    /**
     * Both members and its entries list may be null, so callers must handle a reply with no list.
     */
    data class Members(val entries: List<Entry>?)
    data class Entry(val id: String, val user: User)
    data class User(val id: String, val username: String?, val avatar: String?)
}
