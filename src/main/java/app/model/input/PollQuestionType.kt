/*
 * Holds a T.T_2 named "PollQuestion" with two empty lists, plus an empty nested class.
 */
package app.model.input

object PollQuestionType {
    val type = T.T_2(
            "PollQuestion",
            listOf(

            ),
            listOf(

            )
    )

    class PollQuestionMarker {

    }
}
