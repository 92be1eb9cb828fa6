/*
 * Handles the updateUser object of the username-update mutation (UpdateUserMutation is an import
 * alias). Its one field, user, is an optional nested object read and written by UserSummaryAdapter
 * via obj() and nullable(). UpdateUserAdapter2 calls this adapter for the level above.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.UpdateUsernameMutation as UpdateUserMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserDataAdapter2 : com.apollographql.apollo3.api.Adapter<UpdateUserMutation.UpdateUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.UpdateUser {
        // Remains null when user is missing or JSON null; UpdateUser accepts that.
        var user: UpdateUserMutation.User? = null

        // Only selectName index 0 sets user; any other result ends the read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = UserSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UpdateUserMutation.UpdateUser(
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.UpdateUser) {
        writer.name("user")
        // A null user is emitted as JSON null under the user key.
        UserSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("user")
}
