/*
 * Writes an UpdateCheckedCheckListItemInput as two required GraphQL input fields, the item id as a
 * string and checked as a boolean, and the adapter is write-only because its fromJson always
 * throws.
 */
package app.graphql.adapter7

import app.model.input.UpdateCheckedCheckListItemInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckListItemInputAdapter : Adapter<UpdateCheckedCheckListItemInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCheckedCheckListItemInput,
  ) {
    writer.name("checkListItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkListItemId)
    writer.name("checked")
    // checked uses the non-null BooleanAdapter, so both true and false are sent and the key is
    // never omitted.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.checked)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCheckedCheckListItemInput = throw IllegalStateException("Input type used in output position")
}
