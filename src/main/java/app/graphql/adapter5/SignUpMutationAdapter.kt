/*
 * Converts SignUpMutation.Data, whose one nullable signUp object goes to RefreshTokenAdapter2
 * through NullableValueAdapter and ObjectAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.SignUpMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object SignUpMutationAdapter : Adapter2<SignUpMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "signUp"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpMutation.Data) {
        writer.name("signUp")
        // Writing and reading build the same wrapper chain, with false as ObjectAdapter's second
        // argument, so both sides go through RefreshTokenAdapter2.
        NullableValueAdapter(ObjectAdapter(RefreshTokenAdapter2, false)).toJson(writer, customScalarAdapters, value.signUp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpMutation.Data {
        var signUp: SignUpMutation.SignUp? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only handled name. If the signUp field is absent, signUp stays
                // null in the returned Data.
                0 -> signUp = NullableValueAdapter(ObjectAdapter(RefreshTokenAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SignUpMutation.Data(
            signUp = signUp
        )
    }
}
