/*
 * Writes a ResetPasswordInput as one email entry through the non-null string adapter. Only the
 * pair is emitted, so the caller owns the surrounding object. Reading the type back is rejected by
 * a throw.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ResetPasswordInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type ResetPasswordInput
 */
@StabilityInferred(parameters = 1)
public object EmailInputAdapter : Adapter<ResetPasswordInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetPasswordInput,
  ) {
    writer.name("email")
    // email is always present and is always a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetPasswordInput {
    // fromJson has no success path.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
