package app.graphql.adapter7

import app.model.input.ImageUpdatedInput

public object EntityIdInputAdapter : T.b_2<ImageUpdatedInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ImageUpdatedInput,
  ) {
    writer.y0("entityId")
    T.d_2.a.a(writer, customScalarAdapters, value.entityId)
  }

  /**
   * This adapter is write-only: decoding this input type always throws IllegalStateException.
   */
  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ImageUpdatedInput = error("Input type used in output position")
}
