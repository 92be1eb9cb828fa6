/*
 * Converts one diary card feed item between JSON and DiaryCardsFeedItem. fromJson first reads the
 * shared fields by index into local variables and sends the nested child object through
 * ChildProfileAdapter. Then, depending on __typename, it rewinds the reader and hands the same
 * card object to DiaryImagesAdapter or ChildImagesAdapter to read its image list. toJson writes
 * the shared fields and then lets those two adapters append their fields into the same JSON object
 * when the matching fragment is present.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.BellyPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.ChildPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.ChildSelection
import app.diary.graphql3.ImagesForChildQuery.DiaryCardsFeedItem
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import java.time.LocalDate
import java.time.ZonedDateTime

public object BraveVanAdapter : Adapter<DiaryCardsFeedItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCardsFeedItem {
    // All fields start null so the constructor call below can detect a missing required field. A
    // missing __typename fails the check with "__typename was not found", and a missing id,
    // dateAt, insertedAt or child throws NullPointerException at its !!.
    var __typename: String? = null
    var id: String? = null
    var dateAt: LocalDate? = null
    var insertedAt: ZonedDateTime? = null
    var child: ChildSelection? = null
    var BellyPictureBraveVan: BellyPictureBraveVan? = null
    var ChildPictureBraveVan: ChildPictureBraveVan? = null
    while(true) {
      // selectName maps the next field name to its index in RESPONSE_NAMES, and any other result
      // ends the loop, so the branch numbers must follow that list's order.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Dates are converted by whatever adapter customScalarAdapters has registered for
        // DateScalarType, so the JSON form of a date depends on that registration, not on this
        // class.
        2 -> dateAt = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).fromJson(reader,
            customScalarAdapters)
        3 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader,
            customScalarAdapters)
        // obj(true) gives ChildProfileAdapter a buffered child object, which its own rewind calls
        // need.
        4 -> child = ChildProfileAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }

    // Each matching inline fragment reads the object again from its start
    if (possibleTypes("BellyPictureBraveVan").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      BellyPictureBraveVan = DiaryImagesAdapter.readImages(reader, customScalarAdapters)
    }

    // The two checks are independent. A card whose __typename is "ChildPictureBraveVan" ends with
    // bellyPictureBraveVan null and childPictureBraveVan set.
    if (possibleTypes("ChildPictureBraveVan").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ChildPictureBraveVan = ChildImagesAdapter.readChildImages(reader, customScalarAdapters)
    }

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

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCardsFeedItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("dateAt")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).toJson(writer, customScalarAdapters,
        value.dateAt)
    writer.name("insertedAt")
    customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters,
        value.insertedAt)
    writer.name("child")
    ChildProfileAdapter.obj(true).toJson(writer, customScalarAdapters, value.child)
    // Fragment fields are written into the same JSON object right after child, and a null fragment
    // writes nothing. This mirrors fromJson, which leaves a non-matching fragment null.
    value.bellyPictureBraveVan?.let { DiaryImagesAdapter.writeImages(writer, customScalarAdapters,
        it) }
    value.childPictureBraveVan?.let { ChildImagesAdapter.writeChildImages(writer,
        customScalarAdapters, it) }
  }

  /**
   * Order must match indexes 0 to 4 in fromJson; reordering it without the branches would misassign
   * fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "dateAt", "insertedAt",
      "child")
}
