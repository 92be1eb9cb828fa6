package app.graphql.adapter7

import app.model.input.ApiSettings
import app.model.input.BirthCardSettingsInput

public object ConstantTypeInputAdapter : T.b_2<BirthCardSettingsInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: BirthCardSettingsInput,
  ) {
    writer.y0("type")
    // The same constant is always sent for "type"; no field of value is read here.
    writer.y(ApiSettings.KAARTJE2GO.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      BirthCardSettingsInput = error("Input type used in output position")
}
