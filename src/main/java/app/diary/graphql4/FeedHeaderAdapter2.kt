package app.diary.graphql4

import T.A_2
import app.diary.graphql3.MyFeedHeaderQuery.MyFeedHeaderItem
import app.graphql.adapter4.PregnantFeedHeaderAdapter

/**
 * Reads __typename itself and hands the remaining fields to PregnantFeedHeaderAdapter.
 */
public object FeedHeaderAdapter2 : T.b_2<MyFeedHeaderItem> {
  public override fun b(reader: W.f, customScalarAdapters: A_2):
      MyFeedHeaderItem {
    var __typename: String? = null
    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    // Runs with no type check, so every header object is parsed with PregnantFeedHeaderAdapter.
    val feedHeader = PregnantFeedHeaderAdapter.fromJson(reader, customScalarAdapters.real)
    // A missing __typename throws NullPointerException here, after the fragment has already been
    // read.
    return MyFeedHeaderItem(
      typename = __typename!!,
      feedHeader = feedHeader
    )
  }

  public override fun a(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: MyFeedHeaderItem
  ) {
    writer.y0("__typename")
    T.d_2.a.a(writer, customScalarAdapters, value.typename)
    // Fragment fields are written after __typename in the same object, matching the read order.
    PregnantFeedHeaderAdapter.run { toJson(writer, customScalarAdapters.real, value.feedHeader) }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
