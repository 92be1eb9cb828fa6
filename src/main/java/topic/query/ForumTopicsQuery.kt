/*
 * Describes the ForumTopics GraphQL query over forum topics. It holds the six query variables,
 * exposes a fixed id, name and document text, and leaves response parsing to TopicsAdapter. A
 * client calls serializeVariables to write the variables and adapter() to read the response into
 * Data. The nested Topics, Entry and Pagination classes mirror the selection set in the document.
 */
package topic.query

import T.W_2
import T.Z_2
import T.present
import T.s_2
import app.graphql.adapter4.BabyTopic
import app.graphql.adapter7.EnumValueAdapter
import app.graphql.adapter9.TopicsAdapter
import app.model.input.EnumValue
import app.model.input.RootQueryType
import app.model.input.SortOption
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import topic.query2.TopicsQuery

data class ForumTopicsQuery(
    val orderBy: SortOption,
    val search: W_2<String?>,
    val userId: W_2<String?>,
    val groupType: W_2<EnumValue?>,
    val tagIds: W_2<List<String?>?>,
    val page: Int,
) : Z_2<ForumTopicsQuery.Data> {
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun c(): String = OPERATION_DOCUMENT
    /**
     * The field selections come from TopicsQuery.rootSelections on the root query type, under the
     * response key data.
     */
    override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        TopicsQuery.rootSelections,
    )

    override fun adapter(): ObjectAdapter<Data> = TopicsAdapter.obj()
    /**
     * Writes name and value pairs into a JSON object the writer must already have open. orderBy is
     * always written first, as its rawValue, and page is always written last, as an Int.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("orderBy")
        writer.value(orderBy.rawValue)
        // Each optional variable is written only when it is the W_2.b_2 variant. In every other
        // case its name is left out of the JSON entirely.
        if (search is W_2.b_2) {
            writer.name("search")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, search)
        }
        if (userId is W_2.b_2) {
            writer.name("userId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, userId)
        }
        if (groupType is W_2.b_2) {
            writer.name("groupType")
            EnumValueAdapter.nullable().present().toJson(writer, customScalarAdapters, groupType)
        }
        if (tagIds is W_2.b_2) {
            writer.name("tagIds")
            NullableStringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, tagIds)
        }
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, page)
    }

    data class Data(
        val topics: Topics?,
    ) : Z_2.a_2

    /**
     * entries may be null while pagination is always present; nextPage is nullable, so callers
     * must handle a missing next page.
     */
    data class Topics(
        val entries: List<Entry>?,
        val pagination: Pagination,
    )

    data class Entry(
        val __typename: String,
        val topic: BabyTopic,
    )

    data class Pagination(
        val nextPage: Int?,
    )

    companion object {
        /**
         * A fixed constant that id() returns; nothing here computes it from the document text.
         */
        const val OPERATION_ID: String =
            "37d0f267960218485941e3d8df7ac654b8abd04de0b5eb3d3505e5273c0f66a7"

        private const val OPERATION_NAME: String = "ForumTopics"

        /**
         * The document fixes pageSize at 30 and variant ENTRIES_ONLY, so only the six declared
         * variables change between calls. Each entry selects __typename plus the My24BabyTopic
         * fragment fields.
         */
        @JvmField
        val OPERATION_DOCUMENT: String = "query ForumTopics(" +
            "\$orderBy: TopicOrderBy!, " +
            "\$search: String, " +
            "\$userId: ID, " +
            "\$groupType: TopicGroupType, " +
            "\$tagIds: [ID], " +
            "\$page: Int!" +
            ") { " +
            "topics(" +
            "listTopics: { " +
            "orderBy: \$orderBy " +
            "search: \$search " +
            "tagIds: \$tagIds " +
            "userId: \$userId " +
            "groupType: \$groupType " +
            "} , " +
            "pagination: { page: \$page pageSize: 30 variant: ENTRIES_ONLY }" +
            " ) { entries { __typename ...My24BabyTopic } pagination { nextPage } } }  " +
            "fragment My24BabyTopic on Topic { " +
            "id " +
            "name " +
            "follower { lastSeenAt } " +
            "user { id } " +
            "messageCount " +
            "updatedAt " +
            "lastMessageAt " +
            "group { " +
            "__typename " +
            "id " +
            "name " +
            "... on Category { tags { name } } " +
            "} " +
            "tag { name } " +
            "isSticky " +
            "status " +
            "}"

    }
}
