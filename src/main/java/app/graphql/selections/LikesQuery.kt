/*
 * Builds the likes field as a selection tree from the inside out: userFields is nested under user,
 * likeFields under entries, and entryFields under likes. The likes field takes listLikes, built by
 * newRecord, and pagination, passed as a reference to the pagination variable. Properties
 * initialise top to bottom and each reads the one above it, so reordering them would leave a null
 * list.
 */
package app.graphql.selections

import app.model.input.IdType
import app.model.input.LikeEntityType
import app.model.input.PaginatedLikesType
import app.model.input.PublicUserType
import app.model.input.StringType

/**
 * Selection set for the Likes query.
 */
object LikesQuery {

    /** id | username | avatar(SMALL) */
    val userFields: List<CompiledSelection> = run {
        // Only id is non-null, so a user may come back without a username or an avatar.
        val id = CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type))
        val username = CompiledField(to = "username", type = StringType.type)
        // The avatar is requested in its SMALL version through a version argument.
        val avatar = CompiledField(
            to = "avatar",
            type = StringType.type,
            arguments = ArgumentsFactory.create("version", "SMALL"),
        )
        listOf(id, username, avatar)
    }

    /** id | user { userFields } */
    val likeFields: List<CompiledSelection> = listOf(
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
        CompiledField(
            to = "user",
            type = SchemaTypes.nonNull(PublicUserType.type),
            selections = userFields,
        ),
    )

    /** entries { likeFields } */
    val entryFields: List<CompiledSelection> = listOf(
        CompiledField(
            to = "entries",
            type = SchemaTypes.list(LikeEntityType.type),
            selections = likeFields,
        ),
    )

    /** likes(listLikes: $listLikes, pagination: $pagination) { entryFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "likes",
            type = PaginatedLikesType.type,
            arguments = listOf(
                Argument("listLikes", newRecord(PaginatedLikesType.type, "type", "listLikes")),
                Argument("pagination", VariableRefNode("pagination")),
            ),
            selections = entryFields,
        ),
    )
}
