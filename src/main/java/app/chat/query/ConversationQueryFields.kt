/*
 * Builds, as static lists of s_2 entries, the nested field selection for a paged topicsByGroup
 * query. The root field carries its arguments and selects entries and pagination. Entries select
 * the member fields, follower selects lastSeenAt, and pagination selects cursor. Each s_2 takes a
 * name, a type, null and three lists, and the last list holds the child selections.
 */
package app.chat.query

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.chart.DefaultChartEntryModel
import app.compose.runtime.AppForegroundHandler
import app.compose.runtime.ShapePathHelpers
import app.model.input.BooleanType
import app.model.input.DateTimeScalarType
import app.model.input.FollowerType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.PaginationMetaType
import app.model.input.PaginationTopicsType
import app.model.input.StringType
import app.model.input.TopicStatus
import app.model.input.TopicType

/**
 * Properties initialize in declaration order, so each list must stay below every list it
 * references.
 */
object ConversationQueryFields {
    @JvmField
    val lastSeenFields: List<y_2> = DefaultChartEntryModel.toSingletonList(
        s_2(
            "lastSeenAt",
            u_2.b(
            DateTimeScalarType.type
    ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    )

    /**
     * These eight fields are selected, in this order, for every topic entry; follower is the only
     * one with a child selection, and it reuses lastSeenFields.
     */
    @JvmField
    val memberFields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        s_2(
            "follower",
            FollowerType.type,
            null,
            emptyList(),
            emptyList(),
            lastSeenFields,
        ),
        s_2("messageCount", u_2.b(IntType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("updatedAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("lastMessageAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("isSticky", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("status", u_2.b(TopicStatus.type), null, emptyList(), emptyList(), emptyList()),
    )

    @JvmField
    val cursorFields: List<y_2> = DefaultChartEntryModel.toSingletonList(
        s_2(
            "cursor",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
    )
    )

    /**
     * A page selects its entries, typed through u_2.a rather than u_2.b, and its pagination
     * metadata, whose only child is cursor.
     */
    @JvmField
    val pageFields: List<y_2> = listOf(
        s_2(
            "entries",
            u_2.a(TopicType.type),
            null,
            emptyList(),
            emptyList(),
            memberFields,
        ),
        s_2(
            "pagination",
            u_2.b(PaginationMetaType.type),
            null,
            emptyList(),
            emptyList(),
            cursorFields,
        ),
    )

    @JvmField
    val topicsByGroupFields: List<y_2> = run {
        // The type is read once, so the field and the cursor argument use the same value.
        val paginationTopicsType = PaginationTopicsType.type
        // For the arguments, cursor comes from AppForegroundHandler.newRecord on that type with
        // the names type and cursor. Query and groupId are passed by name to z_2, and size is the
        // literal 30.
        DefaultChartEntryModel.toSingletonList(
            s_2(
                "topicsByGroup",
                paginationTopicsType,
                null,
                emptyList(),
                ShapePathHelpers.toRequest(
                    "topicsByGroup",
                    mapOf(
                        "cursor" to AppForegroundHandler.newRecord(
                            paginationTopicsType,
                            "type",
                            "cursor",
                        ),
                        "query" to z_2("query"),
                        "size" to 30,
                        "groupId" to z_2("groupId"),
                    ),
                ),
                pageFields,
            ),
        )
    }
}
