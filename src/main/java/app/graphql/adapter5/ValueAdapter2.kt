/*
 * Converts SignUpMutation.RefreshToken to and from JSON through its one required key, value, a
 * string. RefreshTokenAdapter2 calls it for the nested refreshToken object. fromJson fails with
 * NullPointerException when the key is missing, so a token is never built without its string.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.SignUpMutation

object ValueAdapter2 : Adapter2<SignUpMutation.RefreshToken> {
  /**
   * Index 0 here is the branch number matched below.
   */
  val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpMutation.RefreshToken {
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast to non-null String rejects JSON null for value at this point.
        0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    return SignUpMutation.RefreshToken(
      value = value!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpMutation.RefreshToken) {
    val refreshToken = value as SignUpMutation.RefreshToken
    writer.name("value")
    // Writes the string as is through the standard string adapter.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, refreshToken.value)
  }
}
