package app.feed.query

import T.A_2
import T.P_2
import T.S_2
import T.d_2
import T.s_2
import W.g
import app.adapter.CreatePollAnswerDataAdapter
import app.graphql3.PollMutationSelections
import app.model.input.RootMutationType

data class AnswerPollQuestionMutation(val cardId: String, val childId: String, val questionId: String): P_2<AnswerPollQuestionMutation.Data> {

    override fun c(): String = DOCUMENT
    /**
     * Kept as a literal, so editing DOCUMENT does not update it.
     */
    override fun id(): String = "f0f96cf4e76421501c4b6cfad2ffce96a64a00718c9198ddcf9ebeea7ca6c789"
    override fun name(): String = "AnswerPollQuestion"

    override fun d(writer: g, customScalarAdapters: A_2) {
        // These keys must match $cardId, $childId and $questionId in DOCUMENT, or the server sees
        // the variables as missing.
        writer.y0("cardId")
        d_2.a.a(writer, customScalarAdapters, cardId)
        writer.y0("childId")
        d_2.a.a(writer, customScalarAdapters, childId)
        writer.y0("questionId")
        d_2.a.a(writer, customScalarAdapters, questionId)
    }

    override fun b(): S_2<Data>  = Data.adapter()

    override fun a(): s_2 {
        val type = RootMutationType.type
        return s_2("data", type, null, emptyList(), emptyList(), PollMutationSelections.createPollAnswerFields)
    }


    typealias AnswerPollData = Data

    data class Data(val createPollAnswer: CreatePollAnswer?): P_2.a_2 {
        companion object {
            fun adapter(): S_2<Data> {
                val adapter = CreatePollAnswerDataAdapter
                return d_2.c(adapter, false)
            }
        }
    }

    /**
     * Both levels are nullable, and the selection returns only pollQuestionId.
     */
    data class CreatePollAnswer(val pollAnswer: PollAnswer?)

    data class PollAnswer(val pollQuestionId: String)

    companion object {
        /**
         * questionId is sent as pollQuestionId; all three variables are declared ID! and must be
         * non-null.
         */
        private val DOCUMENT get() = "mutation AnswerPollQuestion(\$cardId: ID!, \$childId: ID!, \$questionId: ID!) { createPollAnswer(createPollAnswer: { cardId: \$cardId childId: \$childId pollQuestionId: \$questionId } ) { pollAnswer { pollQuestionId } } }"
    }
}
