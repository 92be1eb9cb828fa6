/*
 * Reads and writes the response of CommunityTopicUpdateInfoQuery. The outer object holds the
 * optional topic, and the nested UpdateInfoTopicAdapter reads and writes its four fields. fromJson
 * keeps each listed name the reader reports and stops on any other result, while toJson always
 * writes the same names in a fixed order. The nested adapter looks up its date-time adapter in
 * customScalarAdapters on each call, so both reading and writing need that scalar registered.
 */
package app.adapter

import app.model.input.DateTimeScalarType
import app.query.CommunityTopicUpdateInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/** Response adapter of CommunityTopicUpdateInfoQuery: `topic(id) { id messageCount updatedAt lastMessageAt }`. */
object DataAdapter : Adapter<CommunityTopicUpdateInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("topic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityTopicUpdateInfoQuery.Data {
        var topic: CommunityTopicUpdateInfoQuery.Topic? = null
        while (true) {
            // selectName gives a name's index in RESPONSE_NAMES, and any other result ends the
            // loop, so the order of the fields in the JSON does not matter.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the topic reader in the object's braces, and nullable() lets a JSON
                // null leave topic as null.
                0 -> topic = UpdateInfoTopicAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommunityTopicUpdateInfoQuery.Data(topic = topic)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityTopicUpdateInfoQuery.Data) {
        // No beginObject is written here, because the obj() wrapper of the caller opens and closes
        // the object.
        writer.name("topic")
        UpdateInfoTopicAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.topic)
    }

    object UpdateInfoTopicAdapter : Adapter<CommunityTopicUpdateInfoQuery.Topic> {
        val RESPONSE_NAMES: List<String> = listOf("id", "messageCount", "updatedAt", "lastMessageAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityTopicUpdateInfoQuery.Topic {
            var id: String? = null
            var messageCount: Int? = null
            var updatedAt: ZonedDateTime? = null
            var lastMessageAt: ZonedDateTime? = null
            val dates = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type)
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> updatedAt = dates.fromJson(reader, customScalarAdapters)
                    3 -> lastMessageAt = dates.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws a NullPointerException when the response lacked that field, so all
            // four are required. A topic with id, messageCount and updatedAt but no lastMessageAt
            // fails here.
            return CommunityTopicUpdateInfoQuery.Topic(id!!, messageCount!!, updatedAt!!, lastMessageAt!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityTopicUpdateInfoQuery.Topic) {
            // Both dates are written with the same registered DateTime adapter that fromJson reads
            // them with.
            val dates = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("messageCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
            writer.name("updatedAt")
            dates.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("lastMessageAt")
            dates.toJson(writer, customScalarAdapters, value.lastMessageAt)
        }
    }
}
