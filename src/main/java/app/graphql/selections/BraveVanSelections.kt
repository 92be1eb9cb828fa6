package app.graphql.selections

import app.feed.card.DiaryFeedFragments
import app.model.input.BraveVanEntityType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** The selections of ReadBraveVanQuery: braveVan(id: $id) { __typename ...DiaryFeedCard }. */
object BraveVanSelections {
    private val braveVanFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            "BraveVanEntity",
            listOf("BellyPictureBraveVan", "ChildPictureBraveVan", "EventBraveVan", "MilestoneBraveVan", "SymptomBraveVan"),
        ).selections(DiaryFeedFragments.braveVanSelections).build(),
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("braveVan", BraveVanEntityType.type)
            .arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
            .selections(braveVanFields)
            .build(),
    )
}
