/*
 * Converts the data payload of the username-update mutation, imported here under the alias
 * UpdateUserMutation, to Data and back. Its single nullable updateUser object is handled by
 * UserDataAdapter2, which passes the user inside it to UserSummaryAdapter. The same
 * obj().nullable() wrapping is used for reading and writing.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.UpdateUsernameMutation as UpdateUserMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserAdapter2 : com.apollographql.apollo3.api.Adapter<UpdateUserMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.Data {
        // Null when updateUser is missing or JSON null.
        var updateUser: UpdateUserMutation.UpdateUser? = null

        // The loop assigns only on index 0 and exits on any other selectName result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateUser = UserDataAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UpdateUserMutation.Data(
            updateUser = updateUser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.Data) {
        writer.name("updateUser")
        // Writes JSON null for a null updateUser so the key always appears.
        UserDataAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.updateUser)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("updateUser")
}
