package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.DiaryCardsFeedItem
import app.diary.graphql3.ImagesForChildQuery.ImagesForChildData

/**
 * Top-level data of the images-for-child query; it holds only the feed list.
 */
public object DiaryCardsFeedAdapter : T.b_2<ImagesForChildData> {
  public override fun b(reader: W.f, customScalarAdapters: A_2):
      ImagesForChildData {
    // Stays null when diaryCardsFeed is absent; the type also allows null items in the list.
    var diaryCardsFeed: List<DiaryCardsFeedItem?>? = null
    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> diaryCardsFeed = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(BraveVanAdapter,
            true)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImagesForChildData(
      diaryCardsFeed = diaryCardsFeed
    )
  }

  public override fun a(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: ImagesForChildData
  ) {
    writer.y0("diaryCardsFeed")
    // The same adapter chain is used as in b, so the written shape matches what b reads.
    T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(BraveVanAdapter, true)))).a(writer,
        customScalarAdapters, value.diaryCardsFeed)
  }

  val RESPONSE_NAMES: List<String> = listOf("diaryCardsFeed")
}
