/*
 * Builds two lists of s_2 entries once, when the object initialises. Each entry names a field and
 * pairs it with a type from app.model.input. topicFields lists six scalar topic fields.
 * activeTopicsByChildFields holds a single activeTopicsByChild entry that nests topicFields, so
 * init must assign topicFields first.
 */
package app.graphql3

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.model.input.BooleanType
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.StringType
import app.model.input.TopicStatus
import app.model.input.TopicType

object ActiveTopicsSelections
{
    val topicFields: List<y_2>
    val activeTopicsByChildFields: List<y_2>

    init {
        topicFields = listOf(
            s_2("id", u_2.b(IdType.type), null,
                emptyList(), emptyList(), emptyList()),
            s_2("name", u_2.b(StringType.type), null,
                emptyList(), emptyList(), emptyList()),
            s_2("status", u_2.b(TopicStatus.type), null,
                emptyList(), emptyList(), emptyList()),
            s_2("messageCount", u_2.b(IntType.type), null,
                emptyList(), emptyList(), emptyList()),
            s_2("lastMessageAt", u_2.b(DateTimeScalarType.type), null,
                emptyList(), emptyList(), emptyList()),
            s_2("isSticky", u_2.b(BooleanType.type), null,
                emptyList(), emptyList(), emptyList())
        )

        // Reuses topicFields as the nested list, and passes a_2.c built from "activeTopicsByChild"
        // and z_2("input"). The entry's type wraps TopicType.type in u_2.b, then u_2.a, then u_2.b
        // again.
        activeTopicsByChildFields = listOf(
            s_2("activeTopicsByChild",
                u_2.b(u_2.a(u_2.b(TopicType.type))), null,
                emptyList(),
                androidx.collection.a_2.c("activeTopicsByChild", z_2("input")),
                topicFields)
        )
    }
}
