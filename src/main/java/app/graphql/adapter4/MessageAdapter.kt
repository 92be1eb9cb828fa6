/*
 * Converts a chat message between JSON and Message, handing nested values to TopicAdapter,
 * LikeAdapter, UserAdapter3, ImageAdapter3, MessageUnionAdapter and to the custom-scalar adapter
 * registered for DateTimeScalarType. fromJson collects nine fields into nullable locals in any
 * order and only then enforces which ones are required while building the Message. toJson writes
 * all nine names in RESPONSE_NAMES order.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object MessageAdapter : Adapter2<Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var id: String? = null
        var content: String? = null
        var topic: Message.Topic? = null
        var like: Message.Like? = null
        var likeCount: Int? = null
        var insertedAt: ZonedDateTime? = null
        var user: Message.User? = null
        var images: List<Message.Image?>? = null
        var replyTo: Message.ReplyTo? = null
        // Each branch index is the field's position in RESPONSE_NAMES, so the list and the
        // branches must be reordered together.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> topic = Adapters.wrapped(TopicAdapter, nullable = false).fromJson(reader, customScalarAdapters)
                3 -> like = Adapters.nullable(Adapters.wrapped(LikeAdapter, nullable = false)).fromJson(reader, customScalarAdapters)
                4 -> likeCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // insertedAt has no built-in adapter; it is decoded by whatever adapter
                // customScalarAdapters holds for DateTimeScalarType.type.
                5 -> insertedAt = customScalarAdapters.adapterFor(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
                6 -> user = Adapters.nullable(Adapters.wrapped(UserAdapter3, nullable = true)).fromJson(reader, customScalarAdapters)
                // images is a nullable list whose entries may themselves be null, for example [a,
                // null, b].
                7 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.wrapped(ImageAdapter3, nullable = false)))).fromJson(reader, customScalarAdapters)
                8 -> replyTo = Adapters.nullable(Adapters.wrapped(MessageUnionAdapter, nullable = true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, content, topic, likeCount and insertedAt are required, and !! throws if any of them
        // was absent; like, user, images and replyTo may stay null. images drops its null entries,
        // so [a, null, b] becomes [a, b], while a null list stays null.
        return Message(
            id = id!!,
            content = content!!,
            topic = topic!!,
            like = like,
            likeCount = likeCount!!,
            insertedAt = insertedAt!!,
            user = user,
            images = images?.filterNotNull(),
            replyTo = replyTo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("content")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("topic")
        Adapters.wrapped(TopicAdapter, nullable = false).toJson(writer, customScalarAdapters, value.topic)
        writer.name("like")
        Adapters.nullable(Adapters.wrapped(LikeAdapter, nullable = false)).toJson(writer, customScalarAdapters, value.like)
        writer.name("likeCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        writer.name("insertedAt")
        customScalarAdapters.adapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
        writer.name("user")
        Adapters.nullable(Adapters.wrapped(UserAdapter3, nullable = true)).toJson(writer, customScalarAdapters, value.user)
        writer.name("images")
        // Because fromJson already dropped null entries, a message read with [a, null, b] is
        // written back with [a, b].
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.wrapped(ImageAdapter3, nullable = false)))).toJson(writer, customScalarAdapters, value.images)
        writer.name("replyTo")
        // replyTo goes through MessageUnionAdapter, which writes __typename and then whichever of
        // reply and deletedReply is set.
        Adapters.nullable(Adapters.wrapped(MessageUnionAdapter, nullable = true)).toJson(writer, customScalarAdapters, value.replyTo)
    }

    val RESPONSE_NAMES = listOf("id", "content", "topic", "like", "likeCount", "insertedAt", "user", "images", "replyTo")
}
