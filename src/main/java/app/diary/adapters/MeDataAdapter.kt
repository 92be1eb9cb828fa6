/*
 * Converts the top-level data of the profile query between JSON and ProfileQuery.Data, which holds
 * only the "me" object. UserProfileAdapter reads and writes the fields of that object.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.ProfileQuery

/**
 * Adapter for ProfileQuery.Data
 * Serializes and deserializes the "me" field using UserProfileAdapter
 */
object MeDataAdapter : Adapter<ProfileQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
        var me: ProfileQuery.Me? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent "me" key leaves me null. true is the same flag the
                // other files pass where the inner adapter rewinds the reader.
                0 -> me = Adapters.nullable(Adapters.obj(UserProfileAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

            
return ProfileQuery.Data(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
        // "me" is written even when it is null.
        writer.name("me")
        Adapters.nullable(Adapters.obj(UserProfileAdapter, true)).toJson(writer, customScalarAdapters, value.me)
    }
}
