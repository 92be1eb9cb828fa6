/*
 * Holds one shared T_2 value named "BabyNamePopularityStatisticsEntity", with both lists empty.
 */
package app.model.input

import T.T_2

object BabyNamePopularityStatisticsEntityType {
    val type = T_2(
        "BabyNamePopularityStatisticsEntity",
        listOf(),
        listOf()
    )
}
