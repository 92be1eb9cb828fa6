package app.ralrimex.state

import app.onboarding.BirthCardReaction
import app.onboarding.Swipeable

/**
 * A baby name as the baby-name screens know it: a name of the swipe feed ([Name]), a name picked
 * from the search suggestions ([SuggestionSelected]), an entry of the liked or matched lists
 * ([NameStats.NameDetails]) and a name's details page ([NameStats.NameStatsDetail]).
 */
sealed class BabyNameInfo {
    abstract val id: String
    abstract val name: String

    data class Name(override val id: String, override val name: String) : BabyNameInfo()

    data class SuggestionSelected(override val id: String, override val name: String) : BabyNameInfo()

    sealed class NameStats : BabyNameInfo() {
        abstract val gender: Gender

        /** A liked or matched name; [action] is the user's rating of it. */
        data class NameDetails(
            override val id: String,
            override val name: String,
            override val gender: Gender,
            override val action: BirthCardReaction,
        ) : NameStats(), Swipeable

        data class NameStatsDetail(
            override val id: String,
            override val name: String,
            override val gender: Gender,
            val popularity: Popularity,
            val origins: List<String>,
            val meanings: List<String>,
            val yearCounts: List<YearCount>,
            val description: String?,
            val history: String?,
            val usage: String?,
        ) : NameStats() {
            /** rank 0 means the name has no rank. */
            data class Popularity(val rank: Int, val count: Int)

            data class YearCount(val year: Float, val boys: Float, val girls: Float)
        }
    }
}
