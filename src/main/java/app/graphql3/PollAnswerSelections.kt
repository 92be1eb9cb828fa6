/*
 * Builds two lists of s_2 entries once, when the object initialises. pollAnswerFields nests
 * pollQuestionIdFields, which must be assigned first, inside a pollAnswer entry.
 */
package app.graphql3

import T.q_2
import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.compose.runtime.AppForegroundHandler
import app.model.input.IdType
import app.model.input.PollAnswerType

object PollAnswerSelections
{
    val pollQuestionIdFields: List<y_2>
    val pollAnswerFields: List<y_2>

    init {
        pollQuestionIdFields = listOf(
            s_2("pollQuestionId", u_2.b(IdType.type), null,
                emptyList(), emptyList(), emptyList())
        )

        // The two arguments come from different sources: cardId from
        // AppForegroundHandler.newRecord on PollAnswerType.type, and childId from z_2.
        pollAnswerFields = listOf(
            s_2("pollAnswer", PollAnswerType.type, null,
                emptyList(),
                listOf(
                    q_2("cardId", AppForegroundHandler.newRecord(PollAnswerType.type, "type", "cardId")),
                    q_2("childId", z_2("childId"))
                ),
                pollQuestionIdFields)
        )
    }
}
