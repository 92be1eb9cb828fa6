/*
 * Builds the selection tree for the me query, which reads the signed-in user's profile and needs
 * no arguments or variables. meSelections is the root field and nests currentUserSelections. That
 * list holds scalar and enum fields plus one inline fragment on CurrentUser, whose contents come
 * from ChildrenSelections_childrenSelections in the feed card package. Editing that list's
 * definition also changes what this query requests.
 */
package app.diary.query

import app.compiled.types.CompiledArgument
import app.compiled.types.CompiledField
import app.compiled.types.CompiledSelection
import app.compiled.types.InlineFragmentNode
import app.compiled.types.SchemaTypes
import app.feed.card.ChildrenSelections_childrenSelections
import app.model.input.ActivityVisibility
import app.model.input.BooleanType
import app.model.input.CurrentUserType
import app.model.input.DateTimeScalarType
import app.model.input.DiaryVisibility
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.ProfileVisibility
import app.model.input.SignUpPhase
import app.model.input.StringType
import app.model.input.UserLocale

/**
 * Holds two vals. currentUserSelections is declared first because meSelections refers to it while
 * the object initialises.
 */
object CurrentUserFields {
    /**
     * Sixteen fields plus the fragment. Eight fields are wrapped in nonNull: __typename, id,
     * insertedAt, locale, wishToConceive and the three visibility enums. The other eight may come
     * back null, so readers must handle that: partnerId, avatar, username, bio, signUpPhase,
     * topicCount, friendshipCount and messageCount. avatar takes the fixed argument version =
     * SMALL, whereas the image file fields in BraveVanFields ask for LARGE. The closing fragment's
     * type condition is CurrentUser.
     */
    val currentUserSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = SchemaTypes.nonNull(StringType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "id",
                type = SchemaTypes.nonNull(IdType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "insertedAt",
                type = SchemaTypes.nonNull(DateTimeScalarType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "partnerId",
                type = IdType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "locale",
                type = SchemaTypes.nonNull(UserLocale.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "wishToConceive",
                type = SchemaTypes.nonNull(BooleanType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "avatar",
                type = StringType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "version", value = "SMALL"),
                    ),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "username",
                type = StringType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "profileVisibility",
                type = SchemaTypes.nonNull(ProfileVisibility.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "activityVisibility",
                type = SchemaTypes.nonNull(ActivityVisibility.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "diaryVisibility",
                type = SchemaTypes.nonNull(DiaryVisibility.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "bio",
                type = StringType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "signUpPhase",
                type = SignUpPhase.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "topicCount",
                type = IntType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "friendshipCount",
                type = IntType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "messageCount",
                type = IntType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragmentNode(
                typeCondition = "CurrentUser",
                possibleTypes = listOf("CurrentUser"),
                selections = ChildrenSelections_childrenSelections,
            ),
        )
    /**
     * The root field me takes no arguments, and its type is not wrapped in nonNull, so it may be
     * null; when it is, none of the fields above are present. Pass this list when building the
     * operation, since currentUserSelections describes only the object's contents.
     */
    val meSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "me",
                type = CurrentUserType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = currentUserSelections,
            ),
        )
}
