package app.diary.graphql4

import T.A_2
import app.diary.graphql3.MyFeedHeaderQuery.MyFeedHeaderData
import app.diary.graphql3.MyFeedHeaderQuery.MyFeedHeaderItem

/**
 * Top-level data of the feed header query; myFeedHeader may be null.
 */
public object MyFeedHeaderAdapter : T.b_2<MyFeedHeaderData> {
  public override fun b(reader: W.f, customScalarAdapters: A_2):
      MyFeedHeaderData {
    // Stays null when myFeedHeader is absent from the response.
    var myFeedHeader: MyFeedHeaderItem? = null
    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> myFeedHeader = T.d_2.b(T.d_2.c(FeedHeaderAdapter2, true)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MyFeedHeaderData(
      myFeedHeader = myFeedHeader
    )
  }

  public override fun a(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: MyFeedHeaderData
  ) {
    writer.y0("myFeedHeader")
    // The same wrapped adapter is used as in b, so writing follows the same path as reading.
    T.d_2.b(T.d_2.c(FeedHeaderAdapter2, true)).a(writer, customScalarAdapters,
        value.myFeedHeader)
  }

  val RESPONSE_NAMES: List<String> = listOf("myFeedHeader")
}
