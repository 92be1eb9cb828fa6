package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.ChildProfile
import app.diary.graphql3.ImagesForChildQuery.ChildSelection
import app.diary.graphql3.ImagesForChildQuery.StarchildProfile
import app.diary.graphql3.ImagesForChildQuery.UnbornProfile

/**
 * Reads and writes a child selection: the shared fields, plus one optional profile for each type
 * condition that matches __typename.
 */
public object ChildProfileAdapter : T.b_2<ChildSelection> {
  public override fun b(reader: W.f, customScalarAdapters: A_2):
      ChildSelection {
    var __typename: String? = null
    var avatar: String? = null
    var UnbornDetails: UnbornProfile? = null
    var ChildDetails: ChildProfile? = null
    var StarchildDetails: StarchildProfile? = null
    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
        1 -> avatar = T.d_2.i.b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Fragment matching needs the type name, so an object without __typename fails here with
    // IllegalStateException before any fragment is read.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each matching inline fragment reads the object again from its start
    if (T.o_2.b(T.o_2.c("Unborn"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
      reader.rewind()
      UnbornDetails = UnbornDetailsAdapter.readUnbornDetails(reader, customScalarAdapters)
    }

    if (T.o_2.b(T.o_2.c("Child"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
      reader.rewind()
      ChildDetails = ChildDetailsAdapter.readChildDetails(reader, customScalarAdapters)
    }

    if (T.o_2.b(T.o_2.c("Starchild"), customScalarAdapters.a.b(), __typename,
          customScalarAdapters.a)) {
      reader.rewind()
      StarchildDetails =
          StarchildDetailsAdapter.readStarchildDetails(reader, customScalarAdapters)
    }

    // A profile is set only when its own condition matched; the others stay null.
    return ChildSelection(
      __typename = __typename,
      avatar = avatar,
      unbornProfile = UnbornDetails,
      childProfile = ChildDetails,
      starchildProfile = StarchildDetails
    )
  }

  public override fun a(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: ChildSelection
  ) {
    writer.y0("__typename")
    T.d_2.a.a(writer, customScalarAdapters, value.__typename)
    writer.y0("avatar")
    T.d_2.i.a(writer, customScalarAdapters, value.avatar)
    // Only present profiles are written, and their fields follow __typename and avatar in the same
    // object.
    value.unbornProfile?.let { UnbornDetailsAdapter.writeUnbornDetails(writer, customScalarAdapters,
        it) }
    value.childProfile?.let { ChildDetailsAdapter.writeChildDetails(writer, customScalarAdapters,
        it) }
    value.starchildProfile?.let {
        StarchildDetailsAdapter.writeStarchildDetails(writer, customScalarAdapters, it) }
  }

  /**
   * Positions here must match the when branches in b: 0 is __typename and 1 is avatar.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "avatar")
}
