/*
 * Holds one shared T_2 value named "MutatedCreateBirthCardRating", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedCreateBirthCardRatingType {
    val type = T_2(
        "MutatedCreateBirthCardRating",
        listOf(),
        listOf()
    )
}
