/*
 * Reads and writes the user returned by the register-wish-to-conceive mutation, which carries one
 * required boolean, "wishToConceive".
 */
package app.graphql.adapter5

import app.graphql2.RegisterWishToConceiveMutation.WishToConceiveUser
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WishToConceiveAdapter : Adapter2<WishToConceiveUser> {
  val RESPONSE_NAMES: List<String> = listOf("wishToConceive")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): WishToConceiveUser {
    // A nullable Boolean starting at null lets a missing field be detected; the !! below turns
    // that case into a NullPointerException rather than a false value.
    var wishToConceive: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> wishToConceive = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return WishToConceiveUser(
        wishToConceive = wishToConceive!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WishToConceiveUser
  ) {
    writer.name("wishToConceive")
    // Writes the boolean under the same name that fromJson selects.
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.wishToConceive)
  }
}
