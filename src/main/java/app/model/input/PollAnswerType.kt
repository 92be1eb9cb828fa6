/*
 * Holds a T.T_2 named "PollAnswer", built from two empty lists.
 */
package app.model.input

object PollAnswerType {
    val type = T.T_2(
            "PollAnswer",
            listOf(

            ),
            listOf(

            )
    )
}
