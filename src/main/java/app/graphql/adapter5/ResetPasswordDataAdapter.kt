/*
 * Converts ResetPasswordMutation.ResetPassword, the object found under resetPassword. Its nullable
 * status of type StatusType goes to the adapter7 StatusTypeAdapter, which is imported here as
 * StatusTypeEnumAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter7.StatusTypeAdapter as StatusTypeEnumAdapter
import app.graphql2.ResetPasswordMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ResetPasswordDataAdapter : Adapter2<ResetPasswordMutation.ResetPassword> {
    val RESPONSE_NAMES = listOf(
        "status"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.ResetPassword) {
        writer.name("status")
        // status is nullable, so it is passed through NullableValueAdapter, as fromJson does when
        // reading.
        NullableValueAdapter(StatusTypeEnumAdapter).toJson(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.ResetPassword {
        var status: StatusType? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableValueAdapter(StatusTypeEnumAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // status has no !!, so an absent status field produces ResetPassword with status null.
        // StatusFieldAdapter follows the same pattern for DeleteUnbornMutation.
        return ResetPasswordMutation.ResetPassword(
            status = status
        )
    }
}
