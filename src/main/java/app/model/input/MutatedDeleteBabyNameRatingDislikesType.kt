/*
 * Holds a T.T_2 named "MutatedDeleteBabyNameRatingDislikes", built from two empty lists.
 */
package app.model.input

object MutatedDeleteBabyNameRatingDislikesType {
    val type = T.T_2(
            "MutatedDeleteBabyNameRatingDislikes",
            listOf(

            ),
            listOf(

            )
    )
}
