/*
 * Maps the top-level data of the follower update mutation. The nullable updateFollower object is
 * passed to FollowerAdapter inside an obj() wrapper for both reading and writing.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object UpdateFollowerAdapter : Adapter<UpdateFollowerMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFollowerMutation.Data {
        var updateFollower: UpdateFollowerMutation.UpdateFollower? = null
        // The loop reads updateFollower while selectName returns 0 and ends at -1. A JSON null or
        // a missing key leaves updateFollower null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            updateFollower = FollowerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return UpdateFollowerMutation.Data(
            updateFollower = updateFollower
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFollowerMutation.Data) {
        writer.name("updateFollower")
        // nullable() writes JSON null for a null updateFollower; otherwise obj() adds the braces
        // around FollowerAdapter's fields.
        FollowerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateFollower)
    }

    val RESPONSE_NAMES = listOf("updateFollower")
}
