/*
 * Parses and writes the outer data of the poll-answer mutation. It is the first of three nested
 * adapters: this one handles createPollAnswer, PollAnswerDataAdapter handles its pollAnswer, and
 * PollQuestionIdAdapter reads the pollQuestionId string. Each level is wrapped in
 * obj(false).nullable(), so a null at any level stops the descent there and leaves that field
 * null.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.AnswerPollQuestionMutation
import app.feed.query.AnswerPollQuestionMutation.AnswerPollData
import app.feed.query.AnswerPollQuestionMutation.CreatePollAnswer

@StabilityInferred(parameters = 0)
object CreatePollAnswerDataAdapter : Adapter<AnswerPollData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerPollData {
        var _createPollAnswer: CreatePollAnswer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) is enough here because none of the nested adapters rewind the reader.
                0 -> _createPollAnswer = PollAnswerDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AnswerPollQuestionMutation.AnswerPollData(createPollAnswer = _createPollAnswer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnswerPollData) {
        writer.name("createPollAnswer")
        PollAnswerDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.createPollAnswer)
    }

    val RESPONSE_NAMES: List<String> = listOf("createPollAnswer")
}
