/*
 * Writes the optional fields of a ListDiaryTagsInput, type and usedForChildId, and emits each only
 * when it is a T.W_2.b_2 instance. The type value is delegated to ConversationFilterTypeAdapter,
 * which is imported here under the alias DiaryTagTypeEnumAdapter.
 */
package app.graphql.adapter7

import T.present
import app.model.input.ListDiaryTagsInput
import app.graphql.adapter7.ConversationFilterTypeAdapter as DiaryTagTypeEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object ConversationFilterInputAdapter : Adapter<ListDiaryTagsInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListDiaryTagsInput,
  ) {
    // Any other value skips both the name and the value, so the key is left out of the JSON
    // entirely rather than written.
    when (val __type = value.type) {
      is T.W_2.b_2 -> {
        writer.name("type")
        DiaryTagTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters,
            __type)
      }
      else -> {
      }
    }
    // usedForChildId follows the same rule as type, and the two checks are independent, so the
    // output can hold zero, one or both keys, in that order.
    when (val __usedForChildId = value.usedForChildId) {
      is T.W_2.b_2 -> {
        writer.name("usedForChildId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            __usedForChildId)
      }
      else -> {
      }
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListDiaryTagsInput = error("Input type used in output position")
}
