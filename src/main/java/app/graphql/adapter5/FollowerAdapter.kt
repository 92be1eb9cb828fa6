/*
 * Converts the result of the follower-update mutation. FollowerAdapter reads the nullable
 * "follower" key and hands its object to FollowerFieldsAdapter. That adapter reads id as a string
 * and pushEnabled as a boolean, and requires both. toJson walks the same two levels in the same
 * key order.
 */
package app.graphql.adapter5

import app.graphql2.UpdateFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the updateFollower result: its nullable follower, whose id and pushEnabled are read by
 * FollowerFieldsAdapter.
 */
object FollowerAdapter : Adapter<UpdateFollowerMutation.UpdateFollower> {
    val RESPONSE_NAMES = listOf("follower")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFollowerMutation.UpdateFollower {
        var follower: UpdateFollowerMutation.Follower? = null
        // The loop goes on only while selectName gives 0 ("follower"). Any other result ends it,
        // which has the same effect as a when with an else break.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // If the key came twice, the later value would replace the earlier one.
            follower = FollowerFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return UpdateFollowerMutation.UpdateFollower(follower = follower)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFollowerMutation.UpdateFollower) {
        writer.name("follower")
        FollowerFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.follower)
    }
}

/** The follower's id and pushEnabled. */
object FollowerFieldsAdapter : Adapter<UpdateFollowerMutation.Follower> {
    /**
     * Index 0 is id and index 1 is pushEnabled. The branches in fromJson depend on this order.
     */
    val RESPONSE_NAMES = listOf("id", "pushEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFollowerMutation.Follower {
        var id: String? = null
        var pushEnabled: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pushEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both !! throw NullPointerException if their key never came. A follower object missing id
        // or pushEnabled therefore fails the whole read, unlike the nullable follower itself.
        return UpdateFollowerMutation.Follower(id = id!!, pushEnabled = pushEnabled!!)
    }

    /**
     * Writes id before pushEnabled. Neither write uses a nullable wrapper, because both fields are
     * non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFollowerMutation.Follower) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pushEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pushEnabled)
    }
}
