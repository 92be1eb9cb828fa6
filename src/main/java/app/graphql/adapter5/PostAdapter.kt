/*
 * Maps a topic object of the ReadTopicQuery response to Topic and back. fromJson walks the object
 * key by key and sends each name found in RESPONSE_NAMES to one of four readers: a scalar adapter,
 * the custom-scalar adapter, an enum lookup, or the adapter for a nested object. It builds Topic
 * once the scan ends. The nullable, list and obj wrapping around each nested adapter mirrors the
 * type of the matching Topic property. toJson walks the same fields in the same order with the
 * same adapters.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery.Follower
import app.graphql2.ReadTopicQuery.Group
import app.graphql2.ReadTopicQuery.Image
import app.graphql2.ReadTopicQuery.Like
import app.graphql2.ReadTopicQuery.Tag
import app.graphql2.ReadTopicQuery.Topic
import app.graphql2.ReadTopicQuery.User
import app.model.input.DateTimeScalarType
import app.model.input.TopicStatus
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PostAdapter : Adapter2<Topic> {
    /**
     * Each name's position is the index selectName returns and the when branch reads it with. For
     * example, "status" is at 13, so reordering this list without renumbering the branches would
     * send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "insertedAt", "content", "followCount", "follower", "group", "like", "likeCount", "messageCount", "tag", "images", "user", "status", "slug")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Topic {
        var id: String? = null
        var name: String? = null
        var insertedAt: ZonedDateTime? = null
        var content: String? = null
        var followCount: Int? = null
        var follower: Follower? = null
        var group: Group? = null
        var like: Like? = null
        var likeCount: Int? = null
        var messageCount: Int? = null
        var tag: Tag? = null
        var images: List<Image?>? = null
        var user: User? = null
        var status: TopicStatus? = null
        var slug: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
                // insertedAt is a custom scalar. The adapter registered in customScalarAdapters
                // for DateTimeScalarType.type turns it into ZonedDateTime, and toJson uses the
                // same lookup.
                2 -> insertedAt = customScalarAdapters.adapterFor(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
                3 -> content = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> followCount = intAdapter.fromJson(reader, customScalarAdapters)
                // follower and user are read through obj with true, the same flag
                // BirthCardSettingsAdapter and UserSettingsFieldsAdapter get in this package;
                // UserAdapter3 rewinds the reader while reading.
                5 -> follower = nullable(obj(TypenameRefAdapter, true)).fromJson(reader, customScalarAdapters)
                // group has no nullable wrapper and is required: a missing key leaves the local
                // null, and the group!! below throws NullPointerException.
                6 -> group = obj(NameSlugAdapter, false).fromJson(reader, customScalarAdapters)
                7 -> like = nullable(obj(NodeIdAdapter, false)).fromJson(reader, customScalarAdapters)
                8 -> likeCount = intAdapter.fromJson(reader, customScalarAdapters)
                9 -> messageCount = intAdapter.fromJson(reader, customScalarAdapters)
                10 -> tag = nullable(obj(NameAdapter, false)).fromJson(reader, customScalarAdapters)
                11 -> images = nullable(list(nullable(obj(StatusFileAdapter, false)))).fromJson(reader, customScalarAdapters)
                12 -> user = nullable(obj(UserAdapter3, true)).fromJson(reader, customScalarAdapters)
                13 -> {
                    // nextString is declared nullable, and the !! turns a null result into a
                    // NullPointerException.
                    val jsonString = reader.nextString()!!
                    // Matching is by rawValue, so a string equal to no entry's rawValue becomes
                    // UNKNOWN__ instead of failing.
                    status = TopicStatus.entries.find {
                        it.rawValue == jsonString
                    } ?: TopicStatus.UNKNOWN__
                }
                14 -> slug = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields read with !! are required. If, say, "slug" never appeared, slug is still null
        // here and slug!! throws NullPointerException. content, follower, like, tag, images and
        // user may stay null.
        return Topic(
            id = id!!,
            name = name!!,
            insertedAt = insertedAt!!,
            content = content,
            followCount = followCount!!,
            follower = follower,
            group = group!!,
            like = like,
            likeCount = likeCount!!,
            messageCount = messageCount!!,
            tag = tag,
            images = images,
            user = user,
            status = status!!,
            slug = slug!!
        )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each name followed by its value. It opens no
     * object of its own.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Topic,
    ) {
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("insertedAt")
        customScalarAdapters.adapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)

        writer.name("content")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

        writer.name("followCount")
        intAdapter.toJson(writer, customScalarAdapters, value.followCount)
        writer.name("follower")
        nullable(obj(TypenameRefAdapter, true)).toJson(writer, customScalarAdapters, value.follower)

        writer.name("group")
        obj(NameSlugAdapter, false).toJson(writer, customScalarAdapters, value.group)

        writer.name("like")
        nullable(obj(NodeIdAdapter, false)).toJson(writer, customScalarAdapters, value.like)

        writer.name("likeCount")
        intAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        writer.name("messageCount")
        intAdapter.toJson(writer, customScalarAdapters, value.messageCount)
        writer.name("tag")
        nullable(obj(NameAdapter, false)).toJson(writer, customScalarAdapters, value.tag)

        writer.name("images")
        nullable(list(nullable(obj(StatusFileAdapter, false)))).toJson(writer, customScalarAdapters, value.images)

        writer.name("user")
        nullable(obj(UserAdapter3, true)).toJson(writer, customScalarAdapters, value.user)

        writer.name("status")
        // The enum is written as its rawValue, so a status read as UNKNOWN__ is written as that
        // constant's rawValue, not as the string first received.
        writer.value(value.status.rawValue)

        writer.name("slug")
        stringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
}
