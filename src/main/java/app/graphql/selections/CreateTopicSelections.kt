/*
 * Builds the selections for createTopic, which returns a topic. For that topic the reply carries
 * its id, its images list with each image reduced to an id, and its non-null group, also reduced
 * to an id. The lists nest bottom-up, so each val has to be declared before the val that uses it.
 */
package app.graphql.selections

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.ImageType
import app.model.input.MutatedCreateTopicType
import app.model.input.TopicType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CreateTopicSelections {
    /**
     * Sub-selection applied to each image in the list.
     */
    val idSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
        )

    /**
     * Same single id field as idSelections, kept as its own list for the group entity.
     */
    val idGroupSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
        )

    /**
     * Field set of the topic itself. images is wrapped by list() with no notNull, so both the list
     * and its items are nullable, while group is marked non-null.
     */
    val imagesSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "images",
                type = ImageType.type.list(),
            ).selections(idSelections).build(),
            CompiledField.Builder(
                name = "group",
                type = GroupEntityType.type.notNull(),
            ).selections(idGroupSelections).build(),
        )

    /**
     * topic is typed nullable, so a created topic may come back absent.
     */
    val topicSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "topic",
                type = TopicType.type,
            ).selections(imagesSelections).build(),
        )

    /**
     * Argument and variable share the name createTopic, so the operation declares $createTopic.
     */
    val createTopicSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "createTopic",
                type = MutatedCreateTopicType.type,
            ).arguments(
                listOf(
                    CompiledArgument("createTopic", CompiledVariable("createTopic")),
                ),
            ).selections(topicSelections).build(),
        )
}
