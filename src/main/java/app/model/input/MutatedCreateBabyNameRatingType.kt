/*
 * Holds one shared T_2 value named "MutatedCreateBabyNameRating", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedCreateBabyNameRatingType {
    val type = T_2(
        "MutatedCreateBabyNameRating",
        listOf(),
        listOf()
    )
}
