/*
 * Reads and writes one topic of the popular-topics query, made of six required fields: two
 * strings, an enum status, an int count, a date-time and a boolean. Each field is collected into a
 * nullable local as selectName reports its index, and the object is built only after the loop
 * ends. The date-time goes through whatever adapter was registered in customScalarAdapters for
 * DateTimeScalarType.type, so parsing depends on that registration.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetPopularTopicsQuery
import app.feed.query.FeedGetPopularTopicsQuery.ActiveTopicsByChild
import app.model.input.DateTimeScalarType
import app.model.input.TopicStatus
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
object TopicAdapter : Adapter<ActiveTopicsByChild> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveTopicsByChild {
        var id: String? = null
        var name: String? = null
        var status: TopicStatus? = null
        var messageCount: Int? = null
        var lastMessageAt: ZonedDateTime? = null
        var isSticky: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A status string that matches no rawValue becomes UNKNOWN__ instead of failing,
                // while a JSON null makes nextString()!! throw.
                2 -> status = reader.nextString()!!.let { rawValue -> TopicStatus.values().find { it.rawValue == rawValue } ?: TopicStatus.UNKNOWN__  }
                3 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastMessageAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
                5 -> isSticky = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order is tied to the constructor's parameters; a
        // field missing from the JSON leaves its local null, and its !! throws.
        return FeedGetPopularTopicsQuery.ActiveTopicsByChild(id!!, name!!, status!!, messageCount!!, lastMessageAt!!, isSticky!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ActiveTopicsByChild) {
        writer.name("id")
        // The id property is written under the key id, which fromJson reads back into the
        // first constructor argument.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("status")
        // Only the enum is kept, so a topic read as UNKNOWN__ writes that constant's rawValue, not
        // the string it was read from.
        writer.value(value.status.rawValue)

        writer.name("messageCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)

        writer.name("lastMessageAt")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.lastMessageAt)

        writer.name("isSticky")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSticky)
    }

    /**
     * Indexes 0 to 5 in the when branches follow this order, so reordering the list without the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "status", "messageCount", "lastMessageAt", "isSticky")
}
