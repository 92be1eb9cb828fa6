/*
 * Describes the GraphQL mutation that records an answer to a poll question. The instance carries
 * three string IDs, and serializeVariables sends them as the mutation's variables. adapter() reads
 * the reply into Data, which nests CreatePollAnswer and PollAnswer down to the answered question's
 * ID, and a() supplies the root selection for that reply.
 */
package app.feed.query

import T.P_2
import T.s_2
import app.adapter.CreatePollAnswerDataAdapter
import app.graphql3.PollMutationSelections
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AnswerPollQuestionMutation(val cardId: String, val childId: String, val questionId: String): P_2<AnswerPollQuestionMutation.Data> {

    override fun c(): String = DOCUMENT
    override fun id(): String = "f0f96cf4e76421501c4b6cfad2ffce96a64a00718c9198ddcf9ebeea7ca6c789"
    override fun name(): String = "AnswerPollQuestion"

    /**
     * Writes the variables in the order cardId, childId, questionId, and each name must match a
     * $-variable in DOCUMENT; questionId is passed on to the server as pollQuestionId.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cardId")
        StringAdapter.toJson(writer, customScalarAdapters, cardId)
        writer.name("childId")
        StringAdapter.toJson(writer, customScalarAdapters, childId)
        writer.name("questionId")
        StringAdapter.toJson(writer, customScalarAdapters, questionId)
    }

    override fun adapter(): ObjectAdapter<Data>  = Data.adapter()

    /**
     * Builds the top-level "data" field on RootMutationType.type, and its child selections come
     * from PollMutationSelections.createPollAnswerFields.
     */
    override fun a(): s_2 {
        val type = RootMutationType.type
        return s_2("data", type, null, emptyList(), emptyList(), PollMutationSelections.createPollAnswerFields)
    }


    typealias AnswerPollData = Data

    data class Data(val createPollAnswer: CreatePollAnswer?): P_2.a_2 {
        companion object {
            fun adapter(): ObjectAdapter<Data> {
                val adapter = CreatePollAnswerDataAdapter
                return adapter.obj()
            }
        }
    }

    data class CreatePollAnswer(val pollAnswer: PollAnswer?)

    data class PollAnswer(val pollQuestionId: String)

    companion object {
        /**
         * Only pollAnswer.pollQuestionId is selected, so PollAnswer has that one field; the
         * nullable properties of Data and CreatePollAnswer let either level be absent.
         */
        private val DOCUMENT get() = "mutation AnswerPollQuestion(\$cardId: ID!, \$childId: ID!, \$questionId: ID!) { createPollAnswer(createPollAnswer: { cardId: \$cardId childId: \$childId pollQuestionId: \$questionId } ) { pollAnswer { pollQuestionId } } }"
    }
}
