/*
 * Converts the sendFriendshipRequest object of RequestFriendshipMutation, whose single field
 * friendship is a nested object handled by FriendshipStatusAdapter. SendFriendshipRequestAdapter
 * calls into this adapter, so a response passes through three levels: Data, then this object, then
 * the id and status fields. obj() and nullable() are applied identically when reading and writing.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.RequestFriendshipMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FriendshipDataAdapter : com.apollographql.apollo3.api.Adapter<RequestFriendshipMutation.SendFriendshipRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendshipMutation.SendFriendshipRequest {
        // Remains null when friendship is missing or JSON null; SendFriendshipRequest allows that.
        var friendship: RequestFriendshipMutation.Friendship? = null

        // Reading ends at the first selectName result that is not index 0, so any other result
        // never assigns a value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> friendship = FriendshipStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RequestFriendshipMutation.SendFriendshipRequest(
            friendship = friendship
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFriendshipMutation.SendFriendshipRequest) {
        writer.name("friendship")
        // A null friendship is written as JSON null, keeping the key in every output.
        FriendshipStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.friendship)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("friendship")
}
