package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.PaginationInput

/**
 * Adapter for input type PaginationInput
 */
@StabilityInferred(parameters = 1)
public object PagingInputAdapter : T.b_2<PaginationInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: PaginationInput,
  ) {
    // Each of page, pageSize and variant is written only when it is a T.W_2.b_2. Otherwise its key
    // is omitted.
    value.page.let {
      if (it is T.W_2.b_2) {
        writer.y0("page")
        T.d_2.d(T.d_2.j).a(writer, customScalarAdapters, it)
      }
    }
    value.pageSize.let {
      if (it is T.W_2.b_2) {
        writer.y0("pageSize")
        T.d_2.d(T.d_2.j).a(writer, customScalarAdapters, it)
      }
    }
    value.variant.let {
      if (it is T.W_2.b_2) {
        writer.y0("variant")
        // variant goes through VariantAdapter, so its rawValue string is what gets written.
        T.d_2.d(T.d_2.b(VariantAdapter)).a(writer, customScalarAdapters, it)
      }
    }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      PaginationInput {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
