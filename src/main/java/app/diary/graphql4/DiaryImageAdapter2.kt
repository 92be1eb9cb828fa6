package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.BellyPictureImage

/**
 * One image of a belly picture card.
 */
public object DiaryImageAdapter2 : T.b_2<BellyPictureImage> {
  /**
   * Index 0 is id and index 1 is file in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "file")

  override fun b(reader: W.f, customScalarAdapters: A_2):
      BellyPictureImage {
    var id: String? = null
    var file: String? = null

    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> id = T.d_2.a.b(reader, customScalarAdapters)
        1 -> file = T.d_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // id is required and throws NullPointerException when missing; file may be absent and then
    // stays null.
    return BellyPictureImage(
      id = id!!,
      file = file
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: BellyPictureImage
  ) {
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("file")
    T.d_2.i.a(writer, customScalarAdapters, value.file)
  }
}
