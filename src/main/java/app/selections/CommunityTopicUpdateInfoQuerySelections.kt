/*
 * Describes, as Apollo compiled selections, the fields that the topic update query reads. The root
 * selects a single topic chosen by the id variable and reads the four fields listed in topic from
 * it.
 */
package app.selections

import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.TopicType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Selections of CommunityTopicUpdateInfo: `topic(id: $id) { id messageCount updatedAt lastMessageAt }`. */
object CommunityTopicUpdateInfoQuerySelections {
    /**
     * Each of the four fields is marked non-null, while the topic field itself stays nullable.
     */
    private val topic: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "messageCount", type = IntType.type.notNull()).build(),
        CompiledField.Builder(name = "updatedAt", type = DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "lastMessageAt", type = DateTimeScalarType.type.notNull()).build(),
    )

    /**
     * Declared after topic because object properties initialise in order, and root would otherwise
     * read a list that is still null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "topic", type = TopicType.type)
            .arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
            .selections(topic)
            .build(),
    )
}
