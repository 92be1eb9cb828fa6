/*
 * Builds the selection tree for diary feed items. braveVanSelections holds the fields common to
 * every item plus one inline fragment per item type, and each fragment pulls in an images or tag
 * list defined above it. The object's properties are initialized top to bottom and each list
 * embeds earlier ones, so a list must be declared before any list that uses it. The shared leaves
 * (idSelections, userSelections, childSelections) are reused by reference. The image lists repeat
 * the same id, status, width, height and LARGE file fields as separate lists.
 */
package app.feed.card

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.model.input.DiaryImageStatus
import app.model.input.DiaryImageType
import app.model.input.DiaryTagEntityType
import app.model.input.ChildEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.LikeType
import app.model.input.StringType
import app.model.input.UserEntityType

/**
 * Every list is a val built once, when the object is first accessed, and the same instance is then
 * shared by every caller.
 */
@StabilityInferred(parameters = 0)
object DiaryFeedFragments {
    /**
     * Selects only the id of a like object. braveVanSelections reads like as a nullable field, so
     * a null like is accepted instead of an object.
     */
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build()
    )
    /**
     * Author fields: id is non-null, while username and avatar are nullable. avatar is requested
     * with version SMALL, and that argument stays attached to the field.
     */
    val userSelections: List<CompiledSelection> = listOf(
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
        ).build()
    )
    /**
     * __typename lets the reader choose the ChildEntity fragment for Child, Starchild or Unborn,
     * and other typenames keep only __typename. The shape matches
     * ChildrenFragments.childrenSelections, but this list embeds
     * ChildEntityFragments.childEntitySelections instead.
     */
    val childSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChildEntity",
            possibleTypes = listOf("Child", "Starchild", "Unborn")
        ).selections(
            ChildEntityFragments.childEntitySelections
        ).build()
    )
    /**
     * Image fields for BellyPictureBraveVan. id and status are non-null. width, height and file
     * may be null, so readers must handle a missing size or file.
     */
    val pictureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = DiaryImageStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "height",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "LARGE"
            )
        )).build()
    )
    /**
     * images for BellyPictureBraveVan. Both the list and each entry may be null, since list()
     * wraps a DiaryImageType that is not marked notNull().
     */
    val pictureListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "images",
            type = DiaryImageType.type.list()
        )
            .selections(pictureSelections)
            .build()
    )
    /**
     * Has the same fields and LARGE argument as pictureSelections. They are separate lists, so an
     * edit to one is not reflected in the other.
     */
    val thumbnailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = DiaryImageStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "height",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "LARGE"
            )
        )).build()
    )
    /**
     * Applied only through the ChildPictureBraveVan fragment of braveVanSelections.
     */
    val thumbnailListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "images",
            type = DiaryImageType.type.list()
        )
            .selections(thumbnailSelections)
            .build()
    )
    /**
     * Field-for-field equal to pictureSelections. It is reached only from EventBraveVan.
     */
    val largeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = DiaryImageStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "height",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "LARGE"
            )
        )).build()
    )
    /**
     * images for EventBraveVan, with the same nullability as pictureListSelections: the list and
     * its entries may be null.
     */
    val largeListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "images",
            type = DiaryImageType.type.list()
        )
            .selections(largeSelections)
            .build()
    )
    /**
     * Tag fields for SymptomBraveVan. __typename picks the DiaryTagEntity fragment for the three
     * listed tag types, and the non-null feedName is read whatever the tag type. The content is
     * identical to diaryTagSelections.
     */
    val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DiaryTagEntity",
            possibleTypes = listOf(
                "ChildMilestoneDiaryTag",
                "PregnancyMilestoneDiaryTag",
                "SymptomDiaryTag"
            )
        ).selections(
            DiaryTagFragments.diaryTagEntitySelections
        ).build(),
        CompiledField.Builder(
            name = "feedName",
            type = StringType.type.notNull()
        ).build()
    )
    /**
     * Image fields under SymptomBraveVan: id and status are non-null, width and height are
     * nullable, and file is requested with version LARGE.
     */
    val tagImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = DiaryImageStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "height",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "LARGE"
            )
        )).build()
    )
    /**
     * For SymptomBraveVan: tag is non-null, while images may be null or hold null entries.
     */
    val tagListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tag",
            type = DiaryTagEntityType.type.notNull()
        )
            .selections(tagSelections)
            .build(),
        CompiledField.Builder(
            name = "images",
            type = DiaryImageType.type.list()
        )
            .selections(tagImageSelections)
            .build()
    )
    /**
     * Tag fields for MilestoneBraveVan, matching tagSelections field for field. The DiaryTagEntity
     * fragment applies only to typenames in its possibleTypes, so a tag type missing from that
     * list would get only __typename and feedName.
     */
    val diaryTagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DiaryTagEntity",
            possibleTypes = listOf(
                "ChildMilestoneDiaryTag",
                "PregnancyMilestoneDiaryTag",
                "SymptomDiaryTag"
            )
        ).selections(
            DiaryTagFragments.diaryTagEntitySelections
        ).build(),
        CompiledField.Builder(
            name = "feedName",
            type = StringType.type.notNull()
        ).build()
    )
    /**
     * Image fields for MilestoneBraveVan, with the same id, status, nullable width and height, and
     * LARGE file as the other image lists.
     */
    val milestonePictureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = DiaryImageStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "height",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "file",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "LARGE"
            )
        )).build()
    )
    /**
     * For MilestoneBraveVan: a non-null tag plus an optional images list.
     */
    val milestoneListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tag",
            type = DiaryTagEntityType.type.notNull()
        )
            .selections(diaryTagSelections)
            .build(),
        CompiledField.Builder(
            name = "images",
            type = DiaryImageType.type.list()
        )
            .selections(milestonePictureSelections)
            .build()
    )
    /**
     * Fields for every diary feed item, plus one inline fragment per concrete type, each listing
     * only its own typeCondition as a possible type. The reader chooses by __typename. For
     * example, an item whose __typename is EventBraveVan gets the common fields plus
     * largeListSelections, while ChildPictureBraveVan gets thumbnailListSelections. A typename
     * matching no fragment yields only the common fields. id, dateAt, insertedAt, likeCount,
     * title, user and child are non-null, while body and like may be null.
     */
    val braveVanSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "body",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "dateAt",
            type = DateScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "insertedAt",
            type = DateTimeScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "likeCount",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "like",
            type = LikeType.type
        )
            .selections(idSelections)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = UserEntityType.type.notNull()
        )
            .selections(userSelections)
            .build(),
        CompiledField.Builder(
            name = "child",
            type = ChildEntityType.type.notNull()
        )
            .selections(childSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "BellyPictureBraveVan",
            possibleTypes = listOf("BellyPictureBraveVan")
        ).selections(
            pictureListSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChildPictureBraveVan",
            possibleTypes = listOf("ChildPictureBraveVan")
        ).selections(
            thumbnailListSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "EventBraveVan",
            possibleTypes = listOf("EventBraveVan")
        ).selections(
            largeListSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SymptomBraveVan",
            possibleTypes = listOf("SymptomBraveVan")
        ).selections(
            tagListSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MilestoneBraveVan",
            possibleTypes = listOf("MilestoneBraveVan")
        ).selections(
            milestoneListSelections
        ).build()
    )
}
