/*
 * Converts the child object of a card into ChildSelection. fromJson reads __typename and avatar,
 * then checks Unborn, Child and Starchild against __typename; for each match it rewinds the reader
 * and lets that details adapter read the same object again into its profile. toJson writes
 * __typename and avatar and then appends the fields of each non-null profile into the same JSON
 * object. Its rewind calls rely on the buffered reader that BraveVanAdapter supplies through
 * obj(true).
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.ChildProfile
import app.diary.graphql3.ImagesForChildQuery.ChildSelection
import app.diary.graphql3.ImagesForChildQuery.StarchildProfile
import app.diary.graphql3.ImagesForChildQuery.UnbornProfile
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ChildProfileAdapter : Adapter<ChildSelection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChildSelection {
    // __typename must be present, or the check below throws IllegalStateException. avatar may be
    // absent and then stays null.
    var __typename: String? = null
    var avatar: String? = null
    var UnbornDetails: UnbornProfile? = null
    var ChildDetails: ChildProfile? = null
    var StarchildDetails: StarchildProfile? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> avatar = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }

    // Each matching inline fragment reads the object again from its start
    if (possibleTypes("Unborn").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // For __typename "Unborn" only this branch matches, so childProfile and starchildProfile
      // stay null. An unknown type leaves all three profiles null.
      reader.rewind()
      UnbornDetails = UnbornDetailsAdapter.readUnbornDetails(reader, customScalarAdapters)
    }

    if (possibleTypes("Child").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ChildDetails = ChildDetailsAdapter.readChildDetails(reader, customScalarAdapters)
    }

    if (possibleTypes("Starchild").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      StarchildDetails =
          StarchildDetailsAdapter.readStarchildDetails(reader, customScalarAdapters)
    }

    // __typename needs no !! here because the check above smart-casts it to non-null.
    return ChildSelection(
      __typename = __typename,
      avatar = avatar,
      unbornProfile = UnbornDetails,
      childProfile = ChildDetails,
      starchildProfile = StarchildDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChildSelection
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    // Each profile's fields are written only when that profile is set, in the same Unborn, Child,
    // Starchild order that fromJson tries them.
    value.unbornProfile?.let { UnbornDetailsAdapter.writeUnbornDetails(writer, customScalarAdapters,
        it) }
    value.childProfile?.let { ChildDetailsAdapter.writeChildDetails(writer, customScalarAdapters,
        it) }
    value.starchildProfile?.let {
        StarchildDetailsAdapter.writeStarchildDetails(writer, customScalarAdapters, it) }
  }

  /**
   * Only the two shared fields are listed here; the per-type fields are read by the details
   * adapters after a rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "avatar")
}
