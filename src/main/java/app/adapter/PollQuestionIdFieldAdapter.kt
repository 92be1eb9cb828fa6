/*
 * Reads and writes the pollAnswer object of the poll-answer query, which carries only the required
 * string pollQuestionId. It matches PollQuestionIdAdapter field for field but produces
 * FeedGetPollAnswerQuery.PollAnswer, and it is reached through PollAnswerFieldAdapter's
 * obj(false).nullable() chain.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetPollAnswerQuery
import app.feed.query.FeedGetPollAnswerQuery.PollAnswer

@StabilityInferred(parameters = 0)
object PollQuestionIdFieldAdapter : Adapter<PollAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollAnswer {
        var _pollQuestionId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _pollQuestionId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If pollQuestionId is absent, the loop ends with it still null and the !! throws, failing
        // the parse of the query.
        return FeedGetPollAnswerQuery.PollAnswer(pollQuestionId = _pollQuestionId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PollAnswer) {
        writer.name("pollQuestionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.pollQuestionId)
    }

    val RESPONSE_NAMES: List<String> = listOf("pollQuestionId")
}
