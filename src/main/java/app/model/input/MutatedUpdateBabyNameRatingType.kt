/*
 * Exposes one shared T_2 value named "MutatedUpdateBabyNameRating", built with empty lists.
 */
package app.model.input

import T.T_2

object MutatedUpdateBabyNameRatingType {
    val type = T_2("MutatedUpdateBabyNameRating", emptyList(), emptyList())
}
