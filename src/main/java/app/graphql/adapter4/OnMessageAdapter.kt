/*
 * Converts TopicFollower.OnMessage, a single insertedAt timestamp, to and from JSON. Neither
 * direction fixes the timestamp format; both look up the ZonedDateTime adapter registered in
 * customScalarAdapters under DateTimeScalarType.type. LastReadMessageAdapter calls readOnMessage
 * and writeOnMessage directly to handle insertedAt inside a LastReadMessage object.
 */
package app.graphql.adapter4

import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

object OnMessageAdapter :
        Adapter<TopicFollower.OnMessage> {
    val insertedAtFields =
            listOf(
                    "insertedAt",
            )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): TopicFollower.OnMessage {
        return readOnMessage(reader, customScalarAdapters)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TopicFollower.OnMessage
    ) {
        writeOnMessage(writer, customScalarAdapters, value)
    }


    fun readOnMessage(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): TopicFollower.OnMessage {
        var insertedAt: ZonedDateTime? = null
        loop@ while (true) {
            when (reader.selectName(insertedAtFields)) {
                // The adapter found for the scalar type returns its result, which is cast to
                // ZonedDateTime; a value of any other type throws ClassCastException.
                0 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).
                fromJson(reader, customScalarAdapters) as ZonedDateTime
                else -> break@loop
            }
        }
        // insertedAt is required, so the !! throws if the key never appeared.
        return TopicFollower.OnMessage(insertedAt = insertedAt!!,
        )
    }

    fun writeOnMessage(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TopicFollower.OnMessage
    ) {
        // Writes only the one pair into the object the caller already has open.
        writer.name("insertedAt")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
    }

}
