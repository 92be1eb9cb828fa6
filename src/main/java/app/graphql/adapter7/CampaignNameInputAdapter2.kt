package app.graphql.adapter7

import app.model.input.ListCurrentCampaignParticipantsInput

public object CampaignNameInputAdapter2 : T.b_2<ListCurrentCampaignParticipantsInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ListCurrentCampaignParticipantsInput,
  ) {
    writer.y0("campaignName")
    // The rawValue of campaignName is sent, not its Kotlin name, so renaming a constant does not
    // change the output.
    writer.y(value.campaignName.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ListCurrentCampaignParticipantsInput = error("Input type used in output position")
}
