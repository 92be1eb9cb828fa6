/*
 * Serializes an UpdateUserSettingsInput as eleven required Boolean notification flags, in
 * alphabetical key order. Only the first key is named directly. Each later key's name is passed as
 * the last argument to VectorPathBuilders.applyAndTag, together with the previous flag's value.
 * The final flag is written with a plain adapter call. read refuses to decode the type.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.compose.runtime.VectorPathBuilders
import app.model.input.UpdateUserSettingsInput

object NotificationSettingsInputAdapter : Adapter2<UpdateUserSettingsInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserSettingsInput) {
        writer.name("notifyDailyFeedCard")
        // Each applyAndTag call gets one flag's value and, as its string, the name of the flag
        // after it; for example, this call carries notifyDailyFeedCard's value and the name
        // notifyFriendUpdates.
        VectorPathBuilders.applyAndTag(value.notifyDailyFeedCard, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyFriendUpdates")
        VectorPathBuilders.applyAndTag(value.notifyFriendUpdates, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewChatMessage")
        VectorPathBuilders.applyAndTag(value.notifyNewChatMessage, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewBraveVanLike")
        VectorPathBuilders.applyAndTag(value.notifyNewBraveVanLike, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewFriendshipRequest")
        // Order matters throughout this chain: swapping two calls or two strings would pair values
        // with the wrong keys in the output.
        VectorPathBuilders.applyAndTag(value.notifyNewFriendshipRequest, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewTopic")
        VectorPathBuilders.applyAndTag(value.notifyNewTopic, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewTopicMessage")
        VectorPathBuilders.applyAndTag(value.notifyNewTopicMessage, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewTopicOrMessageLike")
        VectorPathBuilders.applyAndTag(value.notifyNewTopicOrMessageLike, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyNewTopicResponse")
        VectorPathBuilders.applyAndTag(value.notifyNewTopicResponse, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyToolsEvents")
        VectorPathBuilders.applyAndTag(value.notifyToolsEvents, Adapters.BooleanAdapter, writer, customScalarAdapters, "notifyWeeklyDevelopment")
        // notifyWeeklyDevelopment is last, so it has no following name; its value is written
        // directly, after the name passed in the previous call.
        Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.notifyWeeklyDevelopment)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSettingsInput {
        // read always throws, because a settings input is only sent and never parsed.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
