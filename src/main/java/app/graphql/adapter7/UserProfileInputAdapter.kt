package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateChildInput
import app.model.input.DateScalarType

/**
 * Adapter for input type CreateChildInput
 */
@StabilityInferred(parameters = 1)
public object UserProfileInputAdapter : T.b_2<CreateChildInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateChildInput,
  ) {
    writer.y0("dateOfBirth")
    // dateOfBirth is formatted by the adapter registered for DateScalarType in
    // customScalarAdapters.
    customScalarAdapters.e(DateScalarType.type).a(writer, customScalarAdapters,
        value.dateOfBirth)
    writer.y0("gender")
    // gender is sent as its rawValue string.
    writer.y(value.gender.rawValue)
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("name")
    T.d_2.a.a(writer, customScalarAdapters, value.name)
    // newsletter is the only optional key. It is written only when it is a T.W_2.b_2.
    value.newsletter.let {
      if (it is T.W_2.b_2) {
        writer.y0("newsletter")
        T.d_2.d(T.d_2.k).a(writer, customScalarAdapters, it)
      }
    }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateChildInput {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
