/*
 * Holds the root selections of the brave-van query. One braveVan field takes its id argument from
 * $id, and its sub-selections come from DiaryFeedFragments.braveVanSelections.
 */
package app.graphql.selections

import app.feed.card.DiaryFeedFragments
import app.model.input.BraveVanEntityType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/** ReadBraveVanQuery's root selections: braveVan(id: $id) { __typename ...DiaryFeedCard }. */
object BraveVanSelections {
    /**
     * The sub-selections are taken as-is from DiaryFeedFragments, so changes there change this
     * query's selection set.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "braveVan", type = BraveVanEntityType.type)
            .arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
            .selections(DiaryFeedFragments.braveVanSelections)
            .build()
    )
}
