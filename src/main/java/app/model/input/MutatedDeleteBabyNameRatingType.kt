/*
 * Holds a T.T_2 named "MutatedDeleteBabyNameRating", built from two empty lists.
 */
package app.model.input

object MutatedDeleteBabyNameRatingType {
    val type = T.T_2(
            "MutatedDeleteBabyNameRating",
            listOf(

            ),
            listOf(

            )
    )
}
