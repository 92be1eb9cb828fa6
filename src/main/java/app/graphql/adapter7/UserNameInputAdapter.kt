package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateCustomBabyNameInput

/**
 * Adapter for input type CreateCustomBabyNameInput
 */
@StabilityInferred(parameters = 1)
public object UserNameInputAdapter : T.b_2<CreateCustomBabyNameInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateCustomBabyNameInput,
  ) {
    writer.y0("gender")
    // gender is written as its rawValue string. Both keys are always written.
    writer.y(value.gender.rawValue)
    writer.y0("name")
    T.d_2.a.a(writer, customScalarAdapters, value.name)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateCustomBabyNameInput {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
