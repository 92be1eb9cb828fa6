/*
 * Writes a SignInInput: the optional deviceKey when it passes the type check, then the required
 * email and password as strings. Entries are plain name/value pairs, so the caller opens the
 * object first and closes it after.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SignInInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type SignInInput
 */
@StabilityInferred(parameters = 1)
public object LoginInputAdapter : Adapter<SignInInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignInInput,
  ) {
    value.deviceKey.let {
      // deviceKey is written only if its value is a T.W_2.b_2. In every other case the object has
      // no deviceKey key.
      if (it is T.W_2.b_2) {
        writer.name("deviceKey")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    // password is written as given, through the same non-null string adapter as email.
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInInput {
    // Sign-in input cannot be decoded; this always throws.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
