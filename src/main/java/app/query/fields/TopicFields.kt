/*
 * Lists the fields requested for a topic: ids, slug, name, tag name, author, follower push flag,
 * insertion time, images, content, like, counters, group, status and sticky flag. Each nested
 * entry points at one of the private lists above it. Kotlin object properties start in the order
 * they are written, so a sub-list moved below fields would still be null when fields is built.
 */
package app.query.fields

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.graphql.builder.FragmentSelection
import app.model.input.BooleanType
import app.model.input.DateTimeScalarType
import app.model.input.FollowerType
import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.ImageType
import app.model.input.IntType
import app.model.input.LikeType
import app.model.input.StringType
import app.model.input.TagType
import app.model.input.TopicStatus
import app.model.input.UserEntityType

// Selection set of a topic with its author, images, group and counters.
object TopicFields {
    /**
     * Nested under tag, so only the tag's name is requested.
     */
    private val nameFields: List<y_2> = listOf(
        s_2(
            "name",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Used only inside userFields for the CurrentUser case, with the same shape as idFields in
     * MessageWithReplyFields.
     */
    private val idFields: List<y_2> = listOf(
        s_2(
            "id",
            u_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Same content as authorFields in MessageWithReplyFields, but a separate list; editing one
     * does not change the other.
     */
    private val userFields: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.fragment(
            UserBadgeFields.fields,
            "selections",
            "UserEntity",
            listOf("CurrentUser", "FlaggingUser", "PublicUser"),
            UserBadgeFields.fields
        ),
        t_2("CurrentUser", listOf("CurrentUser"), idFields)
    )

    /**
     * Nested under follower; pushEnabled is the only field asked for.
     */
    private val pushFields: List<y_2> = listOf(
        s_2(
            "pushEnabled",
            u_2.b(BooleanType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Same two entries as MessageFields.imageFields: a __typename plus an Image fragment over
     * FileFields.fields.
     */
    private val imageFields: List<y_2> = listOf(
        s_2(
            "__typename",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection.fragment(
            FileFields.fields,
            "selections",
            "Image",
            listOf("Image"),
            FileFields.fields
        )
    )

    /**
     * Only the like's id is requested under like.
     */
    private val likeFields: List<y_2> = listOf(s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()))

    /**
     * Public, unlike the other sub-lists here; nested under group to ask for its name and slug.
     */
    val groupFields: List<y_2> = listOf(
        s_2(
            "name",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "slug",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The tag, user, follower, images, like and group entries pass their sub-lists, while scalar
     * fields such as id and slug pass an empty list in that place.
     */
    val fields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        s_2(
            "slug",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "name",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2("tag", TagType.type, null, emptyList(), emptyList(), nameFields),
        s_2("user", UserEntityType.type, null, emptyList(), emptyList(), userFields),
        s_2("follower", FollowerType.type, null, emptyList(), emptyList(), pushFields),
        s_2(
            "insertedAt",
            u_2.b(DateTimeScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2("images", u_2.a(ImageType.type), null, emptyList(), emptyList(), imageFields),
        s_2("content", StringType.type, null, emptyList(), emptyList(), emptyList()),
        s_2("like", LikeType.type, null, emptyList(), emptyList(), likeFields),
        s_2("likeCount", u_2.b(IntType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("messageCount", u_2.b(IntType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("group", u_2.b(GroupEntityType.type), null, emptyList(), emptyList(), groupFields),
        s_2("status", u_2.b(TopicStatus.type), null, emptyList(), emptyList(), emptyList()),
        s_2("isSticky", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList())
    )
}
