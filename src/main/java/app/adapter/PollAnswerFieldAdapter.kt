/*
 * Parses and writes the data of the poll-answer query, whose key pollAnswer holds a nullable
 * object read by PollQuestionIdFieldAdapter. It mirrors the mutation's PollAnswerDataAdapter but
 * builds the FeedGetPollAnswerQuery types, so each path needs its own nested adapter.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetPollAnswerQuery
import app.feed.query.FeedGetPollAnswerQuery.Data
import app.feed.query.FeedGetPollAnswerQuery.PollAnswer

@StabilityInferred(parameters = 0)
object PollAnswerFieldAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _pollAnswer: PollAnswer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The object is read unbuffered with obj(false), and nullable() turns a JSON null
                // into a null pollAnswer.
                0 -> _pollAnswer = PollQuestionIdFieldAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FeedGetPollAnswerQuery.Data(pollAnswer = _pollAnswer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
        writer.name("pollAnswer")
        PollQuestionIdFieldAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pollAnswer)
    }

    val RESPONSE_NAMES: List<String> = listOf("pollAnswer")
}
