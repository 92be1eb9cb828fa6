/*
 * Reads and writes ReadMeProfileQuery.Data, whose nullable me field holds the profile object
 * converted by UserAdapter5.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadMeProfileQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object MeQueryAdapter : Adapter2<ReadMeProfileQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "me"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMeProfileQuery.Data) {
        writer.name("me")
        // ObjectAdapter is given true here, and UserAdapter5.fromJson calls reader.rewind to read
        // the object a second time for MyChildrenAdapter. Both directions use this same wrapper.
        NullableValueAdapter(ObjectAdapter(UserAdapter5, true)).toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMeProfileQuery.Data {
        var me: ReadMeProfileQuery.Me? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = NullableValueAdapter(ObjectAdapter(UserAdapter5, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // me stays null when the field is absent, so the returned Data may carry no profile.
        return ReadMeProfileQuery.Data(
            me = me
        )
    }
}
