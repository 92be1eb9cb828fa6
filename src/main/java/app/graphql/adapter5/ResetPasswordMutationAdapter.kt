/*
 * Reads and writes ResetPasswordMutation.Data, which holds one nullable resetPassword object.
 * ResetPasswordDataAdapter converts that object inside the NullableValueAdapter and ObjectAdapter
 * wrappers.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ResetPasswordMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ResetPasswordMutationAdapter : Adapter2<ResetPasswordMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "resetPassword"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Data) {
        writer.name("resetPassword")
        // fromJson rebuilds the same adapter chain, and both sides pass false as ObjectAdapter's
        // second argument.
        NullableValueAdapter(ObjectAdapter(ResetPasswordDataAdapter, false)).toJson(writer, customScalarAdapters, value.resetPassword)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
        var resetPassword: ResetPasswordMutation.ResetPassword? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // When selectName returns an index other than 0, the loop breaks. resetPassword is
                // left null if the field never appeared, and Data is still built.
                0 -> resetPassword = NullableValueAdapter(ObjectAdapter(ResetPasswordDataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ResetPasswordMutation.Data(
            resetPassword = resetPassword
        )
    }
}
