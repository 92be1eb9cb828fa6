package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.BellyPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.ChildPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.ChildSelection
import app.diary.graphql3.ImagesForChildQuery.DiaryCardsFeedItem
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Reads and writes one feed card: the common fields, the child, and a picture variant for each
 * matching type condition.
 */
public object BraveVanAdapter : T.b_2<DiaryCardsFeedItem> {
  public override fun b(reader: W.f, customScalarAdapters: A_2):
      DiaryCardsFeedItem {
    var __typename: String? = null
    var id: String? = null
    var dateAt: LocalDate? = null
    var insertedAt: ZonedDateTime? = null
    var child: ChildSelection? = null
    var BellyPictureBraveVan: BellyPictureBraveVan? = null
    var ChildPictureBraveVan: ChildPictureBraveVan? = null
    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
        1 -> id = T.d_2.a.b(reader, customScalarAdapters)
        // The LocalDate and ZonedDateTime values come from the adapters registered in
        // customScalarAdapters for these scalar types.
        2 -> dateAt = customScalarAdapters.e<LocalDate>(DateScalarType.type).b(reader,
            customScalarAdapters)
        3 -> insertedAt = customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).b(reader,
            customScalarAdapters)
        4 -> child = T.d_2.c(ChildProfileAdapter, true).b(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }

    // Each matching inline fragment reads the object again from its start
    if (T.o_2.b(T.o_2.c("BellyPictureBraveVan"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
      reader.rewind()
      BellyPictureBraveVan = DiaryImagesAdapter.readImages(reader, customScalarAdapters)
    }

    if (T.o_2.b(T.o_2.c("ChildPictureBraveVan"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
      reader.rewind()
      ChildPictureBraveVan = ChildImagesAdapter.readChildImages(reader, customScalarAdapters)
    }

    // The !! makes id, dateAt, insertedAt and child required, throwing NullPointerException if any
    // is missing; __typename is already checked above.
    return DiaryCardsFeedItem(
      __typename = __typename!!,
      id = id!!,
      dateAt = dateAt!!,
      insertedAt = insertedAt!!,
      child = child!!,
      bellyPictureBraveVan = BellyPictureBraveVan,
      childPictureBraveVan = ChildPictureBraveVan
    )
  }

  public override fun a(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: DiaryCardsFeedItem
  ) {
    writer.y0("__typename")
    T.d_2.a.a(writer, customScalarAdapters, value.__typename)
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("dateAt")
    customScalarAdapters.e<LocalDate>(DateScalarType.type).a(writer, customScalarAdapters,
        value.dateAt)
    writer.y0("insertedAt")
    customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).a(writer, customScalarAdapters,
        value.insertedAt)
    writer.y0("child")
    T.d_2.c(ChildProfileAdapter, true).a(writer, customScalarAdapters, value.child)
    // Variant fields are written only when present, after the common fields, in the same object
    // the reader consumed.
    value.bellyPictureBraveVan?.let { DiaryImagesAdapter.writeImages(writer, customScalarAdapters,
        it) }
    value.childPictureBraveVan?.let { ChildImagesAdapter.writeChildImages(writer,
        customScalarAdapters, it) }
  }

  /**
   * Order must match indexes 0 to 4 in b; reordering it without the branches would misassign
   * fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "dateAt", "insertedAt",
      "child")
}
