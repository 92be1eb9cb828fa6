package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateCampaignParticipantInput

/**
 * Adapter for input type CreateCampaignParticipantInput
 */
@StabilityInferred(parameters = 1)
public object CampaignNameInputAdapter : T.b_2<CreateCampaignParticipantInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateCampaignParticipantInput,
  ) {
    writer.y0("campaignName")
    // The enum's rawValue string is written, not the Kotlin constant name.
    value.campaignName.also { writer.y(it.rawValue) }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateCampaignParticipantInput {
    // Always throws, because this input type has no read path.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
