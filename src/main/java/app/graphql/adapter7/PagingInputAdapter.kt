/*
 * Writes a PaginationInput whose three fields, page, pageSize and variant, are all optional. Each
 * is written only when its value passes the T.W_2.b_2 check, so the object can end up empty when
 * none pass. variant is delegated to VariantAdapter, which writes a bare raw value.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.PaginationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Adapter for input type PaginationInput
 */
@StabilityInferred(parameters = 1)
public object PagingInputAdapter : Adapter<PaginationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaginationInput,
  ) {
    value.page.let {
      // When page and pageSize both pass, the output holds page and then pageSize, each written
      // through the nullable int adapter.
      if (it is T.W_2.b_2) {
        writer.name("page")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
    value.pageSize.let {
      if (it is T.W_2.b_2) {
        writer.name("pageSize")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
    value.variant.let {
      if (it is T.W_2.b_2) {
        writer.name("variant")
        // VariantAdapter.nullable() writes the enum's rawValue, or null when the wrapped value is
        // null.
        VariantAdapter.nullable().present().toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaginationInput {
    // Reading is rejected by a throw.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
