/*
 * Reads and writes the follower object of the update-topic-follower mutation, whose single field
 * is a required boolean "pushEnabled".
 */
package app.graphql.adapter8

import app.graphql.operation.UpdateTopicFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PushEnabledAdapter : Adapter<UpdateTopicFollowerMutation.UpdateTopicFollowerFollower> {
    /**
     * selectName matches only this one key, returning 0 for it and -1 when the object runs out of
     * fields.
     */
    val RESPONSE_NAMES = listOf("pushEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTopicFollowerMutation.UpdateTopicFollowerFollower {
        var _pushEnabled: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter is used without nullable(), so a JSON null for "pushEnabled" is
                // not accepted.
                0 -> _pushEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "pushEnabled" is absent, _pushEnabled stays null and the !! throws a
        // NullPointerException.
        return UpdateTopicFollowerMutation.UpdateTopicFollowerFollower(pushEnabled = _pushEnabled!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTopicFollowerMutation.UpdateTopicFollowerFollower) {
        writer.name("pushEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pushEnabled)
    }
}
