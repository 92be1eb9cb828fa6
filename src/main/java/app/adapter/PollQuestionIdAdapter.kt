/*
 * Reads and writes the innermost object of the poll-answer mutation, which holds only the required
 * string pollQuestionId. It is reached through PollAnswerDataAdapter, which wraps it in
 * obj(false).nullable(), so a null object is handled there and never reaches this code.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.AnswerPollQuestionMutation
import app.feed.query.AnswerPollQuestionMutation.PollAnswer

@StabilityInferred(parameters = 0)
object PollQuestionIdAdapter : Adapter<PollAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollAnswer {
        var _pollQuestionId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _pollQuestionId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
            // The !! makes pollQuestionId required: an object without that key throws instead of
            // producing a PollAnswer with no id.
            return AnswerPollQuestionMutation.PollAnswer(pollQuestionId = _pollQuestionId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PollAnswer) {
        writer.name("pollQuestionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.pollQuestionId)
    }

    val RESPONSE_NAMES: List<String> = listOf("pollQuestionId")
}
