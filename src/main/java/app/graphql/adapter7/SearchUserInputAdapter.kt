/*
 * Serializes a ListFriendshipsInput whose search and userId are both optional nullable strings.
 * Each is written only when it is a T.W_2.b_2 instance, so the output may be empty, hold one key,
 * or hold both.
 */
package app.graphql.adapter7

import T.present
import app.model.input.ListFriendshipsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchUserInputAdapter : Adapter<ListFriendshipsInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListFriendshipsInput,
  ) {
    // Anything other than T.W_2.b_2 writes nothing for search, not even its name, which keeps the
    // key out of the request.
    when (val __search = value.search) {
      is T.W_2.b_2 -> {
        writer.name("search")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, __search)
      }
      else -> {
      }
    }
    // userId is checked independently of search and after it, so the key order in the JSON is
    // search, then userId.
    when (val __userId = value.userId) {
      is T.W_2.b_2 -> {
        writer.name("userId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, __userId)
      }
      else -> {
      }
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListFriendshipsInput = error("Input type used in output position")
}
