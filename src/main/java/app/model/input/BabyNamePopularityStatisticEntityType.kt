/*
 * Holds one shared T_2 value named "BabyNamePopularityStatisticEntity", with both lists empty.
 */
package app.model.input

import T.T_2

object BabyNamePopularityStatisticEntityType {
    val type = T_2(
        "BabyNamePopularityStatisticEntity",
        listOf(),
        listOf()
    )
}
