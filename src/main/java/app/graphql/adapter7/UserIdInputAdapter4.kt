/*
 * Writes an IgnoreFriendshipRequestInput as one required userId string field. It adds no object
 * braces, and fromJson throws because the type is only sent.
 */
package app.graphql.adapter7

import app.model.input.IgnoreFriendshipRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserIdInputAdapter4 : Adapter<IgnoreFriendshipRequestInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IgnoreFriendshipRequestInput,
  ) {
    writer.name("userId")
    // StringAdapter takes a non-null String, so userId is present in the output for every input,
    // never omitted or null.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IgnoreFriendshipRequestInput = error("Input type used in output position")
}
