/*
 * Holds a T.T_2 named "MutatedDeleteBirthCardRatingDislikes", built from two empty lists.
 */
package app.model.input

object MutatedDeleteBirthCardRatingDislikesType {
    val type = T.T_2(
            "MutatedDeleteBirthCardRatingDislikes",
            listOf(

            ),
            listOf(

            )
    )
}
