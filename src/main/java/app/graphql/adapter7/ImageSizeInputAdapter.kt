package app.graphql.adapter7

import app.model.input.CreateImageInput

/**
 * Adapter for input type CreateImageInput
 */
public object ImageSizeInputAdapter : T.b_2<CreateImageInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateImageInput,
  ) {
    // height and width are each written only when they are a T.W_2.b_2. id is always written.
    value.height.let {
      if (it is T.W_2.b_2) {
        writer.y0("height")
        T.d_2.d(T.d_2.j).a(writer, customScalarAdapters, it)
      }
    }
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    value.width.let {
      if (it is T.W_2.b_2) {
        writer.y0("width")
        T.d_2.d(T.d_2.j).a(writer, customScalarAdapters, it)
      }
    }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateImageInput {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
