/*
 * Holds the compiled selections for a cursor-paged list of a group's topics. The helper field
 * builds each CompiledField, and the topic fields come from my24BabyTopicSelections. topicsByGroup
 * then wraps those fields in a Topic fragment under entries, next to the pagination cursor.
 */
package app.graphql.groups

import app.model.input.BooleanType
import app.model.input.DateTimeScalarType
import app.model.input.FollowerType
import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.PaginationType
import app.model.input.StringType
import app.model.input.TagType
import app.model.input.TopicStatus
import app.model.input.TopicType
import app.model.input.UserEntityType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of MySyneVan: a cursor page of a group's topics, each read through the My24BabyTopic fragment.
 */
object TopicsQueryFields {
    /**
     * selections defaults to empty, so scalar fields are built with no sub-selections.
     */
    private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType, selections: List<CompiledSelection> = emptyList()) =
        CompiledField.Builder(name = name, type = type).selections(selections).build()

    /**
     * Shared by Category.tags and by a topic's tag. Both select only the non-null name.
     */
    private val nameSelections: List<CompiledSelection> = listOf(field("name", StringType.type.notNull()))

    /** The My24BabyTopic fragment on Topic. */
    val my24BabyTopicSelections: List<CompiledSelection> = listOf(
        field("id", IdType.type.notNull()),
        field("name", StringType.type.notNull()),
        field("follower", FollowerType.type, listOf(field("lastSeenAt", DateTimeScalarType.type))),
        field("user", UserEntityType.type, listOf(field("id", IdType.type.notNull()))),
        field("messageCount", IntType.type.notNull()),
        field("updatedAt", DateTimeScalarType.type.notNull()),
        field("lastMessageAt", DateTimeScalarType.type),
        field("group", GroupEntityType.type.notNull(), listOf(
            field("__typename", StringType.type.notNull()),
            field("id", IdType.type.notNull()),
            field("name", StringType.type.notNull()),
            CompiledFragment.Builder("Category", listOf("Category"))
                .selections(listOf(field("tags", TagType.type.list(), nameSelections))).build(),
        )),
        field("tag", TagType.type, nameSelections),
        field("isSticky", BooleanType.type.notNull()),
        field("status", TopicStatus.type.notNull()),
    )

    /**
     * All four paging values go in one input-object argument. cursor, query and groupId come from
     * variables, while size is fixed at 30 per page.
     */
    val topicsByGroupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "topicsByGroup", type = ObjectType.Builder("TopicsByGroup").build())
            .arguments(listOf(CompiledArgument("topicsByGroup", mapOf(
                "cursor" to CompiledVariable("cursor"),
                "query" to CompiledVariable("query"),
                "size" to 30,
                "groupId" to CompiledVariable("groupId"),
            ))))
            .selections(listOf(
                field("entries", TopicType.type.list(), listOf(
                    field("__typename", StringType.type.notNull()),
                    CompiledFragment.Builder("Topic", listOf("Topic")).selections(my24BabyTopicSelections).build(),
                )),
                field("pagination", PaginationType.type.notNull(), listOf(field("cursor", StringType.type))),
            ))
            .build(),
    )
}
