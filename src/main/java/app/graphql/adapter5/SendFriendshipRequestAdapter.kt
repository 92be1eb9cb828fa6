/*
 * Converts the data payload of RequestFriendshipMutation, a single nullable sendFriendshipRequest
 * object, to Data and back. That object is handed to FriendshipDataAdapter, which passes its
 * friendship field to FriendshipStatusAdapter. Each level wraps the next in obj() and nullable(),
 * so a null at any level stops decoding below it without error.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.RequestFriendshipMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SendFriendshipRequestAdapter : com.apollographql.apollo3.api.Adapter<RequestFriendshipMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendshipMutation.Data {
        // Null when the key is absent or holds JSON null.
        var sendFriendshipRequest: RequestFriendshipMutation.SendFriendshipRequest? = null

        // Any selectName result other than 0 ends the loop, so only the sendFriendshipRequest key
        // is ever read into the result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sendFriendshipRequest = FriendshipDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RequestFriendshipMutation.Data(
            sendFriendshipRequest = sendFriendshipRequest
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFriendshipMutation.Data) {
        writer.name("sendFriendshipRequest")
        // Writes through the same wrapper chain as fromJson, giving JSON null for a null request.
        FriendshipDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sendFriendshipRequest)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("sendFriendshipRequest")
}
