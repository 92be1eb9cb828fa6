package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment

/**
 * An object representing baby name details
 */
data class BabyNameDetails(
    val __typename: String,
    /**
     * A list of baby name origins
     */
    val originTags: List<String>,
    /**
     * A list of baby name meanings
     */
    val meaningTags: List<String>,
    /**
     * A short summary, detailing from where the baby name originated
     */
    val originAndMeaningSummary: String?,
    /**
     * A short summary, detailing numerology and variants of the baby name
     */
    val numbersAndVariantsSummary: String?,
    /**
     * Trivia about the baby name
     */
    val trivia: String?,
    val babyNamePopularity: BabyNamePopularity,
    val babyNamePopularityStatistics: List<BabyNamePopularityStatistic>,
    val babyNameListItem: BabyNameListItem,
) : Fragment.Data {
    /**
     * This type represents baby name popularity statistics
     */
    data class BabyNamePopularity(
        /**
         * A number of boys with this name
         */
        val boysCount: Int,
        /**
         * A number of girls with this name
         */
        val girlsCount: Int,
        /**
         * The popularity of the baby name for boys
         */
        val popularityBoys: Int?,
        /**
         * The popularity of the baby name for girls
         */
        val popularityGirls: Int?,
        /**
         * The year for the statistics
         */
        val year: Int,
    )

    /**
     * This type represents baby name statistics for a specific year
     */
    data class BabyNamePopularityStatistic(
        /**
         * A number of boys with this name
         */
        val boysCount: Int,
        /**
         * A number of girls with this name
         */
        val girlsCount: Int,
        /**
         * The year for the statistics
         */
        val year: Int,
    )
}
