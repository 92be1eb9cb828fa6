package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateNotificationSettingsMutation

/**
 * The data of UpdateNotificationSettingsMutation: the non-null "updateUserSettings", read by UserSettingsDataAdapter.
 */
@StabilityInferred(parameters = 0)
object UpdateUserSettingsAdapter : T.b_2<UpdateNotificationSettingsMutation.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): UpdateNotificationSettingsMutation.Data {
        var updateUserSettings: UpdateNotificationSettingsMutation.UpdateUserSettings? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> updateUserSettings = T.d_2.c(UserSettingsDataAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateNotificationSettingsMutation.Data(
            updateUserSettings = updateUserSettings!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateNotificationSettingsMutation.Data) {
        writer.y0("updateUserSettings")
        T.d_2.c(UserSettingsDataAdapter, false).a(writer, customScalarAdapters, value.updateUserSettings)
    }

    val RESPONSE_NAMES = listOf("updateUserSettings")
}
