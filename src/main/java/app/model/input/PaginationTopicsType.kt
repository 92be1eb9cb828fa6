/*
 * Holds a T.T_2 named "PaginationTopics", built from two empty lists.
 */
package app.model.input

object PaginationTopicsType {
    val type = T.T_2(
            "PaginationTopics",
            listOf(

            ),
            listOf(

            )
    )
}
