/*
 * Reads and writes the middle level of the poll-answer mutation result: the createPollAnswer
 * object, whose one key pollAnswer is handed to PollQuestionIdAdapter. The pollAnswer value may be
 * null, in which case CreatePollAnswer is built with a null pollAnswer rather than failing.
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
import app.feed.query.AnswerPollQuestionMutation.CreatePollAnswer
import app.feed.query.AnswerPollQuestionMutation.PollAnswer

@StabilityInferred(parameters = 0)
object PollAnswerDataAdapter : Adapter<CreatePollAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePollAnswer {
        var _pollAnswer: PollAnswer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object without buffering, which works because
                // PollQuestionIdAdapter does not rewind.
                0 -> _pollAnswer = PollQuestionIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing pollAnswer key also leaves _pollAnswer null here, since nothing checks for it.
        return AnswerPollQuestionMutation.CreatePollAnswer(pollAnswer = _pollAnswer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreatePollAnswer) {
        writer.name("pollAnswer")
        PollQuestionIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pollAnswer)
    }

    val RESPONSE_NAMES: List<String> = listOf("pollAnswer")
}
