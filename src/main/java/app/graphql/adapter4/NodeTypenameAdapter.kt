package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object NodeTypenameAdapter : b_2<FeedCard.TopicListCardAuthor> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: f, customScalarAdapters: A_2): FeedCard.TopicListCardAuthor {
    var typename: String? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so AuthorAdapter reads this same object from its start, not from after the fields
    // consumed above.
    reader.rewind()
    val author = AuthorAdapter.b(reader, customScalarAdapters)
    // Throws NullPointerException if __typename was absent.
    return FeedCard.TopicListCardAuthor(
      __typename = typename!!,
      author = author
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: FeedCard.TopicListCardAuthor) {
    writer.y0("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    AuthorAdapter.a(writer, customScalarAdapters, value.author)
  }
}
