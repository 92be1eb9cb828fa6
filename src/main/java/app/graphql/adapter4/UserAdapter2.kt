/*
 * Converts DiaryFeedCard.User to and from the fields of a JSON object, leaving the object's braces
 * to whatever wrapper calls it. fromJson collects values by responseNames index, and toJson writes
 * them in the same order.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter2 : Adapter<DiaryFeedCard.User> {

    val responseNames: List<String> = listOf(
        "id",
        "avatar",
        "username",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.User {

        var userId: String? = null
        var avatar: String? = null
        var username: String? = null

        // Keys can arrive in any order; {"username":"a","id":"u1"} sets username, then userId, and
        // leaves avatar null.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only id is required: a response without it makes userId!! throw, while avatar and
        // username stay null when absent.
        return DiaryFeedCard.User(
            userId!!,
            avatar,
            username,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
