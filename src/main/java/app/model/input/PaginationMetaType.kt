/*
 * Holds a T.T_2 named "PaginationMeta", built from two empty lists.
 */
package app.model.input

object PaginationMetaType {
    val type = T.T_2(
            "PaginationMeta",
            listOf(

            ),
            listOf(

            )
    )
}
