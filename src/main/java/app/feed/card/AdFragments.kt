/*
 * Describes, as Apollo compiled selection lists, the fields read for an ad card and for its
 * sponsor. adSelections nests sponsorSelections under the sponsor field. Because the object's
 * properties are initialized in declaration order, sponsorSelections must stay above adSelections.
 * Every ad field is nullable. The sponsor's id and name are non-null, but that only applies once a
 * sponsor object is present.
 */
package app.feed.card

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.model.input.IdType
import app.model.input.SponsorType
import app.model.input.StringType

@StabilityInferred(parameters = 0)
object AdFragments {
    /**
     * Sponsor fields: id and name are non-null, and image is nullable and requested with version
     * SMALL. The argument is kept with the field, so the same image field with another version
     * would be a separate field.
     */
    val sponsorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "SMALL"
            )
        )).build(),
        CompiledField.Builder(
            name = "name",
            type = StringType.type.notNull()
        ).build()
    )
    /**
     * All ad card fields here are nullable. contentList is a nullable list whose entries may also
     * be null. adImage carries version THREE_TWO. Because sponsor is nullable as a whole, an ad
     * with no sponsor does not need the sponsor's non-null id and name.
     */
    val adSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "adButtonLabel",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "adButtonUrl",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "adContent",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "adImage",
            type = StringType.type
        ).arguments(listOf(
            CompiledArgument(
                name = "version",
                value = "THREE_TWO"
            )
        )).build(),
        CompiledField.Builder(
            name = "adTitle",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "contentBox",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "contentIntroduction",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "contentList",
            type = StringType.type.list()
        ).build(),
        CompiledField.Builder(
            name = "contentOne",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "contentTwo",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "sponsor",
            type = SponsorType.type
        )
            .selections(sponsorSelections)
            .build()
    )
}
