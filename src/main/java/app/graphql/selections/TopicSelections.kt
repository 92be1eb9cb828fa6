/*
 * Describes the topic field as an Apollo compiled selection tree. The root topic field takes its
 * id argument from the operation variable id. It reads the topic's scalar fields plus nested
 * follower, group, like, tag, images and user objects. The small lists above topicSelections each
 * supply one nested object's fields, and topicSelections wires them in. Object initializers run in
 * declaration order, so each list must stay above the lists that use it. Two fields, the image
 * file and the user avatar, carry a fixed version argument instead of a variable.
 */
package app.graphql.selections

import app.feed.card.MessageNotificationSelections_chatSelections
import app.model.input.Badge
import app.model.input.BooleanType
import app.model.input.DateTimeScalarType
import app.model.input.FollowerType
import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.ImageStatus
import app.model.input.ImageType
import app.model.input.IntType
import app.model.input.LikeType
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TopicSelections {
    /**
     * Follower fields apply only when __typename equals Follower. The fields themselves come from
     * MessageNotificationSelections_chatSelections in another package.
     */
    val followerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Follower",
            possibleTypes = listOf("Follower"),
        ).selections(MessageNotificationSelections_chatSelections)
            .build()
    )

    /**
     * Used for group, which topicSelections declares non-null.
     */
    val nameSlugSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = StringType.type.notNull(),
        ).build()
    )

    /**
     * Used for the nullable like object; only its id is read.
     */
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build()
    )

    /**
     * Used for the nullable tag object; only its name is read.
     */
    val nameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = StringType.type.notNull(),
        ).build()
    )

    /**
     * file passes version as the literal SMALL, not as a variable, so every request asks for the
     * same size and the cached field is keyed with that fixed argument. status is non-null, but
     * file may be null.
     */
    val fileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = ImageStatus.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type,
        ).arguments(
            listOf(
                CompiledArgument("version", "SMALL"),
            )
        ).build()
    )

    /**
     * These fields are read only through the CurrentUser fragment below, so they are filled only
     * when the user object's __typename is CurrentUser.
     */
    val notifyNewMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "notifyNewMessage",
            type = BooleanType.type.notNull(),
        ).build()
    )

    /**
     * Fields outside the fragment are read for any user type, and __typename is needed for the
     * fragment match. avatar uses the same fixed SMALL version as the image files.
     */
    val currentUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "avatar",
            type = StringType.type,
        ).arguments(listOf(CompiledArgument("version", "SMALL"))).build(),
        CompiledField.Builder(
            name = "badge",
            type = Badge.type,
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = StringType.type,
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CurrentUser",
            possibleTypes = listOf("CurrentUser"),
        ).selections(notifyNewMessageSelections)
            .build()
    )

    /**
     * Of the fields here, content, follower, like, tag, images and user are nullable; every other
     * field is wrapped in notNull. images is a nullable list whose elements are read with
     * fileSelections.
     */
    val topicSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "insertedAt",
            type = DateTimeScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "followCount",
            type = IntType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "follower",
            type = FollowerType.type,
        ).selections(followerSelections).build(),
        CompiledField.Builder(
            name = "group",
            type = GroupEntityType.type.notNull(),
        ).selections(nameSlugSelections).build(),
        CompiledField.Builder(
            name = "like",
            type = LikeType.type,
        ).selections(idSelections).build(),
        CompiledField.Builder(
            name = "likeCount",
            type = IntType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "messageCount",
            type = IntType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "tag",
            type = TagType.type,
        ).selections(nameSelections).build(),
        CompiledField.Builder(
            name = "images",
            type = ImageType.type.list(),
        ).selections(fileSelections).build(),
        CompiledField.Builder(
            name = "user",
            type = UserEntityType.type,
        ).selections(currentUserSelections).build(),
        CompiledField.Builder(
            name = "status",
            type = TopicStatus.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = StringType.type.notNull(),
        ).build()
    )

    /**
     * The topic itself is nullable, and the operation must declare a variable named id.
     */
    val topicFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "topic",
            type = TopicType.type,
        ).selections(topicSelections)
            .arguments(
                listOf(
                    CompiledArgument("id", CompiledVariable("id"))
                )
            ).build()
    )
}
