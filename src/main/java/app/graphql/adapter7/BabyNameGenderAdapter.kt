package app.graphql.adapter7

import app.model.input.BabyNameGenderInput

/**
 * The BabyNameGenderInput enum as its raw string; a value this build does not know reads as UNKNOWN__.
 */
object BabyNameGenderAdapter : T.b_2<BabyNameGenderInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyNameGenderInput {
    val rawValue = reader.o()!!
    return BabyNameGenderInput.values().firstOrNull { it.rawValue == rawValue } ?: BabyNameGenderInput.UNKNOWN__
  }

  override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BabyNameGenderInput) {
    writer.y(value.rawValue)
  }
}
