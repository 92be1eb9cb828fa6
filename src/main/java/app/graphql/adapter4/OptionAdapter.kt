/*
 * Converts a poll option, FeedCard.PollQuestion, between JSON and its Kotlin form. write emits
 * answered, id, icon and label in that order. read accepts the keys in any order and keeps the
 * last value for a repeated key. It builds the PollQuestion once selectName yields an index
 * outside 0..3.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NullableStringAdapter
import app.graphql.StringAdapter
import app.graphql.adapter4.FeedCard.PollQuestion

internal object OptionAdapter : Adapter2<PollQuestion> {
    /**
     * Branch indices 0 to 3 in read follow this list's order.
     */
    val RESPONSE_NAMES = listOf("answered", "id", "icon", "label")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollQuestion) {
        writer.name("answered")
        // answered is an Int, not a flag, and goes through the non-null IntAdapter.
        IntAdapter.write(writer, customScalarAdapters, value.answered)

        writer.name("id")
        StringAdapter.write(writer, customScalarAdapters, value.id)

        writer.name("icon")
        NullableStringAdapter.write(writer, customScalarAdapters, value.icon)

        writer.name("label")
        StringAdapter.write(writer, customScalarAdapters, value.label)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollQuestion {
        var answered: Int? = null
        var id: String? = null
        var icon: String? = null
        var label: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> answered = IntAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                2 -> icon = NullableStringAdapter.read(reader, customScalarAdapters)
                3 -> label = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // answered, id and label are required and throw NullPointerException when absent; only
        // icon may be missing or null.
        return PollQuestion(
            answered = answered!!,
            id = id!!,
            icon = icon,
            label = label!!
        )
    }
}
