/*
 * Writes a SignUpInput as GraphQL input fields. email and password are always written, while
 * deviceKey, locale and username appear only when their Optional is present. Keys are written in
 * the order of the code, and fromJson throws.
 */
package app.graphql.adapter7

import app.model.input.SignUpInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object RegisterInputAdapter : Adapter<SignUpInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignUpInput,
  ) {
    val deviceKey = value.deviceKey
    // An absent deviceKey leaves its key out.
    if (deviceKey is Optional.Present) {
      writer.name("deviceKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, deviceKey)
    }
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    val locale = value.locale
    if (locale is Optional.Present) {
      writer.name("locale")
      // locale is encoded by ConversationKindAdapter, which nullable() wraps so that it accepts
      // null, so its string form comes from that adapter.
      ConversationKindAdapter.nullable().present().toJson(writer, customScalarAdapters, locale)
    }
    writer.name("password")
    // The password is sent as a plain JSON string through StringAdapter, with no transformation
    // applied here.
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    val username = value.username
    if (username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, username)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpInput = throw IllegalStateException("Input type used in output position")
}
