/*
 * Writes a MessagesPaginationInput: an optional cursor, then direction, scopeOnId, scopeOnType and
 * size, all required. The two enum-like fields are written as raw values straight to the writer.
 * The cursor is delegated to ItemIdInsertedAtInputAdapter inside its own object, and size goes
 * through IntAdapter.
 */
package app.graphql.adapter7

import T.present
import app.model.input.MessageScope
import app.model.input.MessagesPaginationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for input type MessagesPaginationInput
 */
public object MessagesPageInputAdapter : Adapter<MessagesPaginationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessagesPaginationInput,
  ) {
    value.cursor.let {
      if (it is T.W_2.b_2) {
        writer.name("cursor")
        // obj() wraps the cursor's entries in their own JSON object. nullable() lets a null cursor
        // be written as JSON null once the check has passed.
        ItemIdInsertedAtInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, it)
      }
    }
    writer.name("direction")
    // direction does not go through any adapter; its rawValue is written directly.
    writer.value(value.direction.rawValue)
    writer.name("scopeOnId")
    StringAdapter.toJson(writer, customScalarAdapters, value.scopeOnId)
    // The scope type is written as given by the input
    writer.name("scopeOnType")
    writer.value(value.scopeOnType.rawValue)
    writer.name("size")
    // size uses the non-null IntAdapter, so a page size is always sent.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagesPaginationInput {
    // This adapter has no reading path.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
