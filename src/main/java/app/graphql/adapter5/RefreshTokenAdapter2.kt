/*
 * Converts SignUpMutation.SignUp to and from JSON through one nullable key, refreshToken. The
 * nested token object is delegated to ValueAdapter2, which holds the required value string, so the
 * two adapters read and write the token in two levels. A SignUp without the key parses with
 * refreshToken set to null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.SignUpMutation

object RefreshTokenAdapter2 : Adapter2<SignUpMutation.SignUp> {
  /**
   * Position 0 pairs with the single when branch; the two must stay aligned.
   */
  val RESPONSE_NAMES = listOf("refreshToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpMutation.SignUp {
    var refreshToken: SignUpMutation.RefreshToken? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // JSON null or an absent key leaves refreshToken null; a present object is read by
        // ValueAdapter2.
        0 -> refreshToken = Adapters.nullable(Adapters.nonNull(ValueAdapter2)).fromJson(reader, customScalarAdapters) as SignUpMutation.RefreshToken?
        else -> break
      }
    }
    return SignUpMutation.SignUp(
      refreshToken = refreshToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpMutation.SignUp) {
    val payload = value as SignUpMutation.SignUp
    writer.name("refreshToken")
    // Writes refreshToken as JSON null when absent, otherwise as the object ValueAdapter2
    // produces.
    Adapters.nullable(Adapters.nonNull(ValueAdapter2)).toJson(writer, customScalarAdapters, payload.refreshToken)
  }
}
