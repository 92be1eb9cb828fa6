package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object PageTypenameAdapter : b_2<FeedCard.YoutubeCardSponsor> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: f, customScalarAdapters: A_2): FeedCard.YoutubeCardSponsor {
    var typename: String? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so SponsorAdapter reads this same object from its start, not from after the fields
    // consumed above.
    reader.rewind()
    val sponsor = SponsorAdapter.b(reader, customScalarAdapters)
    // Throws NullPointerException if __typename was absent.
    return FeedCard.YoutubeCardSponsor(
      __typename = typename!!,
      sponsor = sponsor
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: FeedCard.YoutubeCardSponsor) {
    writer.y0("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    SponsorAdapter.a(writer, customScalarAdapters, value.sponsor)
  }
}
