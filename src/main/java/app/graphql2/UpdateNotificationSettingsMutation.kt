package app.graphql2

import androidx.compose.runtime.internal.StabilityInferred
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdateUserSettingsAdapter
import app.graphql.adapter4.UserSettings as UserSettingsFragment
import app.graphql.adapter7.NotificationSettingsInputAdapter
import app.graphql.selections.UpdateUserSettingsSelections
import app.model.input.RootMutationType
import app.model.input.UpdateUserSettingsInput

/**
 * mutation UpdateNotificationSettings($input: UpdateUserSettingsInput!) {
 *   updateUserSettings(updateUserSettings: $input) {
 *     userSettings {
 *       __typename
 *       ...UserSettings
 *     }
 *   }
 * }
 *
 * fragment UserSettings on UserSettings {
 *   notifyDailyFeedCard
 *   notifyFriendUpdates
 *   notifyNewChatMessage
 *   notifyNewBraveVanLike
 *   notifyNewFriendshipRequest
 *   notifyNewTopic
 *   notifyNewTopicMessage
 *   notifyNewTopicOrMessageLike
 *   notifyNewTopicResponse
 *   notifyToolsEvents
 *   notifyWeeklyDevelopment
 * }
 */
@StabilityInferred(parameters = 1)
data class UpdateNotificationSettingsMutation(
    val input: UpdateUserSettingsInput
) : P_2<UpdateNotificationSettingsMutation.Data> {
    /**
     * Constant per class; only input varies between instances.
     */
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the operation's variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key "input" matches the $input variable, not the field argument name
        // updateUserSettings.
        writer.name("input")
        // Serializes the whole settings input object under "input". The instance's equality also
        // depends on it.
        NotificationSettingsInputAdapter.obj().toJson(writer, customScalarAdapters,
                input)
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> =
            UpdateUserSettingsAdapter.obj()

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        UpdateUserSettingsSelections.updateUserSettingsSelections
    )

    /**
     * Unlike the other mutations here, updateUserSettings is non-null, and so is every level below
     * it.
     */
    @StabilityInferred(parameters = 1)
    data class Data(
        val updateUserSettings: UpdateUserSettings
    ) : P_2.a_2

    @StabilityInferred(parameters = 1)
    data class UpdateUserSettings(
        val userSettings: UserSettings
    )

    /**
     * __typename is selected alongside the fragment spread. userSettings holds the eleven notify
     * flags listed in the fragment.
     */
    @StabilityInferred(parameters = 1)
    data class UserSettings(
        val __typename: String,
        val userSettings: UserSettingsFragment
    ) {
        // The fragment's flags under the name NotificationSettingsRepository reads.
        val settings get() = userSettings
    }

    /**
     * OPERATION_DOCUMENT carries the fragment definition after the operation. Without it, the
     * ...UserSettings spread would reference an undefined fragment and the document would be
     * invalid.
     */
    companion object {
        val OPERATION_ID: String =
                "754d213c5826b787af6cc3396ebc7941658d2773effc498bf5986bb95001913a"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UpdateNotificationSettings($input: UpdateUserSettingsInput!) {
         *   updateUserSettings(updateUserSettings: $input) {
         *     userSettings {
         *       __typename
         *       ...UserSettings
         *     }
         *   }
         * }
         *
         * fragment UserSettings on UserSettings {
         *   notifyDailyFeedCard
         *   notifyFriendUpdates
         *   notifyNewChatMessage
         *   notifyNewBraveVanLike
         *   notifyNewFriendshipRequest
         *   notifyNewTopic
         *   notifyNewTopicMessage
         *   notifyNewTopicOrMessageLike
         *   notifyNewTopicResponse
         *   notifyToolsEvents
         *   notifyWeeklyDevelopment
         * }
         */
        val OPERATION_DOCUMENT: String =
                "mutation UpdateNotificationSettings(${'$'}input: UpdateUserSettingsInput!) { updateUserSettings(updateUserSettings: ${'$'}input) { userSettings { __typename ...UserSettings } } }  fragment UserSettings on UserSettings { notifyDailyFeedCard notifyFriendUpdates notifyNewChatMessage notifyNewBraveVanLike notifyNewFriendshipRequest notifyNewTopic notifyNewTopicMessage notifyNewTopicOrMessageLike notifyNewTopicResponse notifyToolsEvents notifyWeeklyDevelopment }"

        /**
         * Must match the operation name inside OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "UpdateNotificationSettings"
    }
}
