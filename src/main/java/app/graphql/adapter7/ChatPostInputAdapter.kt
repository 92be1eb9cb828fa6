package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateBraveVanInput
import app.model.input.DateScalarType

/**
 * Adapter for input type CreateBraveVanInput
 */
@StabilityInferred(parameters = 1)
public object ChatPostInputAdapter : T.b_2<CreateBraveVanInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateBraveVanInput,
  ) {
    // body, images and tagId are written only when they are a T.W_2.b_2. The other keys are always
    // written.
    value.body.let {
      if (it is T.W_2.b_2) {
        writer.y0("body")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, it)
      }
    }
    writer.y0("childId")
    T.d_2.a.a(writer, customScalarAdapters, value.childId)
    writer.y0("dateAt")
    customScalarAdapters.e(DateScalarType.type).a(writer, customScalarAdapters,
        value.dateAt)
    writer.y0("id")
    T.d_2.i.a(writer, customScalarAdapters, value.id)
    value.images.let {
      if (it is T.W_2.b_2) {
        writer.y0("images")
        // Each element of images is written through ImageSizeInputAdapter.
        T.d_2.d(T.d_2.b(T.d_2.a(T.d_2.c(ImageSizeInputAdapter, false)))).a(writer, customScalarAdapters, it)
      }
    }
    value.tagId.let {
      if (it is T.W_2.b_2) {
        writer.y0("tagId")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, it)
      }
    }
    writer.y0("title")
    T.d_2.a.a(writer, customScalarAdapters, value.title)
    writer.y0("type")
    // type is written as its rawValue string.
    value.type.also { writer.y(it.rawValue) }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateBraveVanInput {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
