/*
 * Converts the follower object, which holds only a lastSeenAt timestamp, between JSON and
 * UpdateLastSeenMutation.Follower. On each read or write it looks up the ZonedDateTime adapter
 * registered in customScalarAdapters for DateTimeScalarType.
 */
package app.follower.adapter

import app.follower.mutation.UpdateLastSeenMutation
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

object LastSeenAtAdapter : Adapter<UpdateLastSeenMutation.Follower> {

    val RESPONSE_NAMES: List<String> = listOf("lastSeenAt")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLastSeenMutation.Follower) {
        writer.name("lastSeenAt")
        (customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type)).toJson(writer, customScalarAdapters, value.lastSeenAt)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLastSeenMutation.Follower {
        var lastSeenAt: ZonedDateTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated lastSeenAt key overwrites the earlier value.
                0 -> lastSeenAt = (customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // lastSeenAt is required: if the field never appeared, the !! throws NullPointerException
        // instead of building a Follower.
        return UpdateLastSeenMutation.Follower(lastSeenAt = lastSeenAt!!)
    }
}
