/*
 * Converts Apollo query types into the baby-name screens' models: list entries become NameDetails,
 * a details result becomes NameStatsDetail, and a screen Gender becomes BabyNameGenderInput.
 * toGender is the step shared by toNameDetail and toNameDetails, and toNameDetails is in turn
 * shared by the two list mappers.
 */
package app.ralrimex

import app.graphql.adapter4.BabyNameDetails
import app.graphql.adapter4.BabyNameListItem
import app.graphql2.RalriMexLikedQuery
import app.graphql2.RalriMexMatchedQuery
import app.model.input.BabyNameGenderInput
import app.model.input.BabyNameRatingStatus
import app.onboarding.BirthCardReaction
import app.ralrimex.state.BabyNameInfo
import app.ralrimex.state.BabyNameInfo.NameStats.NameStatsDetail
import app.ralrimex.state.Gender

/** Maps the baby-name query results to the screens' models, and a gender to the API's. */
object BabyNameMapper {
    /**
     * Each screen gender has one API value, and Unisex asks for both.
     */
    fun toApiGender(gender: Gender): BabyNameGenderInput = when (gender) {
        Gender.Boy -> BabyNameGenderInput.BOYS
        Gender.Girl -> BabyNameGenderInput.GIRLS
        Gender.Unisex -> BabyNameGenderInput.BOYS_AND_GIRLS
    }

    /**
     * A null list gives an empty one; null entries and entries without babyNameListItem are
     * dropped rather than mapped.
     */
    fun toMatchNames(entries: List<RalriMexMatchedQuery.Entry?>?): List<BabyNameInfo.NameStats.NameDetails> =
        entries.orEmpty().mapNotNull { it?.babyNameListItem?.let(::toNameDetails) }

    fun toFavoriteNames(entries: List<RalriMexLikedQuery.Entry?>?): List<BabyNameInfo.NameStats.NameDetails> =
        entries.orEmpty().mapNotNull { it?.babyNameListItem?.let(::toNameDetails) }

    /**
     * The rank and count are the name's for its own gender; a unisex name takes its better rank and
     * both counts. A name without a rank gets rank 0.
     */
    fun toNameDetail(details: BabyNameDetails): NameStatsDetail {
        val item = details.babyNameListItem
        val gender = toGender(item.gender)
        val popularity = details.babyNamePopularity
        val rank = when (gender) {
            Gender.Boy -> popularity.popularityBoys
            Gender.Girl -> popularity.popularityGirls
            // A lower number is the better rank: boys 12 and girls 40 give 12. One missing rank
            // leaves the other, and two missing fall to 0 below.
            Gender.Unisex -> listOfNotNull(popularity.popularityBoys, popularity.popularityGirls).minOrNull()
        } ?: 0
        val count = when (gender) {
            Gender.Boy -> popularity.boysCount
            Gender.Girl -> popularity.girlsCount
            // Unisex adds both counts, so 300 boys and 150 girls give 450.
            Gender.Unisex -> popularity.boysCount + popularity.girlsCount
        }
        return NameStatsDetail(
            id = item.babyNameFeedItem.id,
            name = item.babyNameFeedItem.name,
            gender = gender,
            popularity = NameStatsDetail.Popularity(rank, count),
            origins = details.originTags,
            meanings = details.meaningTags,
            yearCounts = details.babyNamePopularityStatistics.map {
                // Each statistic becomes year, boys count and girls count, all as Float, in the
                // list's order.
                NameStatsDetail.YearCount(it.year.toFloat(), it.boysCount.toFloat(), it.girlsCount.toFloat())
            },
            description = details.originAndMeaningSummary,
            history = details.numbersAndVariantsSummary,
            usage = details.trivia,
        )
    }

    private fun toNameDetails(item: BabyNameListItem) = BabyNameInfo.NameStats.NameDetails(
        item.babyNameFeedItem.id,
        item.babyNameFeedItem.name,
        toGender(item.gender),
        when (item.babyNameRatingStatus) {
            // Only SUPERLIKE and LIKE carry over; every other status becomes None.
            BabyNameRatingStatus.SUPERLIKE -> BirthCardReaction.SuperLike
            BabyNameRatingStatus.LIKE -> BirthCardReaction.Like
            else -> BirthCardReaction.None
        },
    )

    private fun toGender(gender: app.model.input.Gender): Gender = when (gender) {
        // Any value other than MALE or FEMALE maps to Unisex.
        app.model.input.Gender.MALE -> Gender.Boy
        app.model.input.Gender.FEMALE -> Gender.Girl
        else -> Gender.Unisex
    }
}
