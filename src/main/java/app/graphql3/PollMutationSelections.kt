/*
 * Builds three lists of s_2 entries once, when the object initialises, each nesting the one before
 * it. pollQuestionIdFields sits inside pollAnswerFields, which sits inside createPollAnswerFields,
 * so init must keep this order.
 */
package app.graphql3

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.compose.runtime.AppForegroundHandler
import app.compose.runtime.ShapePathHelpers
import app.model.input.IdType
import app.model.input.MutatedCreatePollAnswerType
import app.model.input.PollAnswerType

object PollMutationSelections
{
    val pollQuestionIdFields: List<y_2>
    val pollAnswerFields: List<y_2>
    val createPollAnswerFields: List<y_2>

    init {
        pollQuestionIdFields = listOf(
            s_2("pollQuestionId", u_2.b(IdType.type), null,
                emptyList(), emptyList(), emptyList())
        )

        // This pollAnswer passes no arguments, unlike the entry of the same name in
        // PollAnswerSelections.
        pollAnswerFields = listOf(
            s_2("pollAnswer", PollAnswerType.type, null,
                emptyList(), emptyList(), pollQuestionIdFields)
        )

        // ShapePathHelpers.toRequest receives a map of argument names to values. pollQuestionId
        // maps to z_2("questionId"), so its two names differ, while childId keeps the same name on
        // both sides.
        createPollAnswerFields = listOf(
            s_2("createPollAnswer", MutatedCreatePollAnswerType.type, null,
                emptyList(),
                ShapePathHelpers.toRequest(
                    "createPollAnswer",
                    mapOf(
                        "cardId" to AppForegroundHandler.newRecord(MutatedCreatePollAnswerType.type, "type", "cardId"),
                        "childId" to z_2("childId"),
                        "pollQuestionId" to z_2("questionId")
                    )
                ),
                pollAnswerFields)
        )
    }
}
