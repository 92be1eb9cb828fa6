/*
 * Builds the selection tree for the myTopics query from the inside out, with each list passed as
 * the child selections of a field in the next list. Because object properties initialize in
 * declaration order, topicFields and cursorFields must stay above entryFields, and entryFields
 * above myTopicsFields.
 */
package app.topics2

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.feed.card.ChatRoomSelections_topicSelections
import app.model.input.PaginationMetaType
import app.model.input.PaginationTopicsType
import app.model.input.StringType
import app.model.input.TopicType
import arguments.ArgumentFactory
import arguments.VariableFactory
import fragments.FragmentSelection

/**
 * Compiled selections of the myTopics query.
 */
internal object TopicsQuery {

    /**
     * Each topic entry selects __typename plus the Topic fragment's selections.
     */
    val topicFields: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.create(
            ChatRoomSelections_topicSelections, "selections",
            "Topic", listOf("Topic"), ChatRoomSelections_topicSelections
        )
    )

    val cursorFields: List<y_2> = listOf(
        s_2("cursor", StringType.type, null, emptyList(), emptyList(), emptyList()),
    )

    val entryFields: List<y_2> = listOf(
        s_2(
            "entries", u_2.a(TopicType.type), null, emptyList(), emptyList(),
            topicFields
        ),
        s_2(
            "pagination",
            u_2.b(PaginationMetaType.type), null, emptyList(), emptyList(), cursorFields
        )
    )

    /**
     * The root field's arguments are a cursor taken from a variable, query via z_2, and a fixed
     * size of 30.
     */
    val myTopicsFields: List<y_2> = listOf(
        s_2(
            "myTopics", PaginationTopicsType.type, null, emptyList(),
            ArgumentFactory.forField(
                "myTopics",
                mapOf(
                    "cursor" to VariableFactory.forType(PaginationTopicsType.type, "type", "cursor"),
                    "query" to z_2("query"),
                    "size" to 30
                )
            ),
            entryFields
        )
    )

}
