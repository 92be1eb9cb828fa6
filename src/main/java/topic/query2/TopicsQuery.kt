/*
 * Builds, as plain Apollo CompiledSelection lists, the selection tree for a paginated topics
 * query. The lists nest bottom-up: topicSelections go inside entries, nextPageSelections go inside
 * pagination, and both feed the root topics field. Properties of an object initialise in
 * declaration order, so each list must stay declared above the list that uses it.
 */
package topic.query2

import app.feed.card.ChatRoomSelections_topicSelections
import app.model.input.IntType
import app.model.input.PaginatedTopicsType
import app.model.input.PaginationType
import app.model.input.StringType
import app.model.input.TopicType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TopicsQuery {
    /**
     * Every entry asks for "__typename" so the Topic fragment can be matched. The fragment reuses
     * the My24BabyTopic selections (ChatRoomSelections_topicSelections), so changing those changes this query too.
     */
    private val topicSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Topic",
                possibleTypes = listOf("Topic"),
            ).selections(ChatRoomSelections_topicSelections)
                .build(),
        )

    /**
     * nextPage is a nullable Int and is the only pagination field requested.
     */
    private val nextPageSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "nextPage", type = IntType.type).build(),
        )

    /**
     * entries is a nullable list of nullable Topic items, because list() is applied without
     * notNull; pagination is non-null.
     */
    private val paginationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "entries", type = TopicType.type.list())
                .selections(topicSelections)
                .build(),
            CompiledField.Builder(name = "pagination", type = PaginationType.type.notNull())
                .selections(nextPageSelections)
                .build(),
        )

    /**
     * The five listTopics filters are bound to query variables of the same names, and page also
     * comes from a variable. pageSize is fixed at 30 and variant at "ENTRIES_ONLY", so callers can
     * move between pages but cannot change the page size. The only public list is this one.
     */
    val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "topics", type = PaginatedTopicsType.type)
                .arguments(
                    listOf(
                        CompiledArgument("listTopics", mapOf(
                            "orderBy" to CompiledVariable("orderBy"),
                            "search" to CompiledVariable("search"),
                            "tagIds" to CompiledVariable("tagIds"),
                            "userId" to CompiledVariable("userId"),
                            "groupType" to CompiledVariable("groupType"),
                        )),
                        CompiledArgument("pagination", mapOf(
                            "page" to CompiledVariable("page"),
                            "pageSize" to 30,
                            "variant" to "ENTRIES_ONLY",
                        )),
                    ),
                )
                .selections(paginationSelections)
                .build(),
        )
}
