/*
 * Exposes one shared T_2 value named "MutatedUpdateBirthCardRating", built with empty lists.
 */
package app.model.input

import T.T_2

object MutatedUpdateBirthCardRatingType {
    val type = T_2("MutatedUpdateBirthCardRating", emptyList(), emptyList())
}
