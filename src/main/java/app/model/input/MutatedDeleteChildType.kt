/*
 * Holds a T.T_2 named "MutatedDeleteChild", built from two empty lists.
 */
package app.model.input

object MutatedDeleteChildType {
    val type = T.T_2(
            "MutatedDeleteChild",
            listOf(

            ),
            listOf(

            )
    )
}
