/*
 * Writes a ListMembersInput as groupId plus an orderBy field into an object the caller has opened.
 * fromJson throws because this type is only ever sent.
 */
package app.graphql.adapter7

import app.model.input.ListMembersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupIdOrderInputAdapter : Adapter<ListMembersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListMembersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ListMembersInput) {
    // groupId goes through StringAdapter, so it must be non-null, and it is written before
    // orderBy.
    writer.name("groupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("orderBy")
    // The order is always sent as a fixed value
    writer.value("INSERTED_AT_ASC")
  }
}
