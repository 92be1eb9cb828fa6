package app.feed.card

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.model.input.Badge
import app.model.input.DateTimeScalarType
import app.model.input.ImageStatus
import app.model.input.ImageType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.LikeType
import app.model.input.MessageEntityType
import app.model.input.StringType
import app.model.input.TopicType
import app.model.input.UserEntityType

@StabilityInferred(parameters = 0)
object MessageFragments {
    /**
     * A single non-null id, which replyMessageSelections applies to the non-null topic field.
     */
    val ownerIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )
    /**
     * Also a single non-null id. Despite its name, it is applied to the nullable like field, not
     * to topic.
     */
    val topicIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )
    /**
     * A single non-null id, applied inside the CurrentUser fragment of currentUserSelections, so
     * it repeats the id already selected at the top of that list.
     */
    val likeUserIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )
    /**
     * Author of a reply, which may be null as a whole. When present, __typename and id are
     * non-null, while avatar (version SMALL), username and badge are nullable. __typename decides
     * whether the CurrentUser fragment applies.
     */
    val currentUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "avatar",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "SMALL"
            )
        )).build(),
        CompiledField.Builder(
            name = "username",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "badge",
            type = Badge.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CurrentUser",
            possibleTypes = listOf("CurrentUser")
        ).selections(
            likeUserIdSelections
        ).build()
    )
    /**
     * Per-image fields: id and status are non-null, and file is nullable and requested with
     * version SMALL. They are used for images, a nullable list whose entries may also be null.
     */
    val messageStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "SMALL"
            )
        )).build(),
        CompiledField.Builder(
            name = "status",
            type = ImageStatus.type.notNull()
        ).build()
    )
    /**
     * replyTo may be null. When it is present, __typename Message selects
     * PostSelections_postSelections and DeletedMessage selects ChatMessageFields.messageFields,
     * while any other typename yields only __typename.
     */
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Message",
            possibleTypes = listOf("Message")
        ).selections(
            PostSelections_postSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DeletedMessage",
            possibleTypes = listOf("DeletedMessage")
        ).selections(
            ChatMessageFields.messageFields
        ).build()
    )
    /**
     * Every reply requires a non-null id, content, topic, likeCount and insertedAt, while like,
     * user, images and replyTo may be null. This list must stay below every list it embeds,
     * because the object initializes its properties in declaration order.
     */
    val replyMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "topic",
            type = TopicType.type.notNull()
        )
            .selections(ownerIdSelections)
            .build(),
        CompiledField.Builder(
            name = "like",
            type = LikeType.type
        )
            .selections(topicIdSelections)
            .build(),
        CompiledField.Builder(
            name = "likeCount",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "insertedAt",
            type = DateTimeScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = UserEntityType.type
        )
            .selections(currentUserSelections)
            .build(),
        CompiledField.Builder(
            name = "images",
            type = ImageType.type.list()
        )
            .selections(messageStatusSelections)
            .build(),
        CompiledField.Builder(
            name = "replyTo",
            type = MessageEntityType.type
        )
            .selections(messageSelections)
            .build()
    )

    /** The Message fragment's selections under the name the operations' selections read. */
    val root get() = replyMessageSelections
}
