/*
 * Holds a T.T_2 named "MutatedDeleteBirthCardRating", built from two empty lists.
 */
package app.model.input

object MutatedDeleteBirthCardRatingType {
    val type = T.T_2(
            "MutatedDeleteBirthCardRating",
            listOf(

            ),
            listOf(

            )
    )
}
