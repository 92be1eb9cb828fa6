/*
 * Holds a T.T_2 named "MutatedDeleteBraveVan", built from two empty lists.
 */
package app.model.input

object MutatedDeleteBraveVanType {
    val type = T.T_2(
            "MutatedDeleteBraveVan",
            listOf(

            ),
            listOf(

            )
    )
}
