/*
 * Converts one group object of the read-group response between JSON and Group. fromJson reads the
 * seven shared fields in a single pass. It then uses the __typename it found to decide which
 * concrete-type fragments apply. For each matching fragment it rewinds the reader and hands the
 * same object to that fragment's adapter. toJson writes the shared fields in the same order, then
 * an "image" entry for each fragment that is present. Neither method begins or ends a JSON object,
 * so the reader or writer must already be inside one.
 */
package app.graphql.adapter5

import app.graphql2.ReadGroupQuery.OnSimpleGroup as Avatar
import app.graphql2.ReadGroupQuery.Group
import app.graphql2.ReadGroupQuery.Member
import app.graphql2.ReadGroupQuery.OnBirthClub
import app.graphql2.ReadGroupQuery.OnWishToConceiveClub as Photo
import app.graphql2.ReadGroupQuery.OnMiscarriage as Photo2
import app.graphql2.ReadGroupQuery.OnButterflyGarden as Thumbnail
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClubDetailsAdapter : Adapter2<Group> {
  /**
   * A name's position in this list is the branch number in fromJson, so reordering or inserting
   * names shifts every case; for example "memberCount" sits at index 4 and is read as an Int.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename",
      "id",
      "content",
      "member",
      "memberCount",
      "name",
      "topicCount"
      )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Group {
    // Each local starts as null so a field missing from the response can be detected; the required
    // ones are forced with !! when Group is built.
    var groupId: String? = null
    var content: String? = null
    var member: Member? = null
    var memberCount: Int? = null
    var name: String? = null
    var topicCount: Int? = null
    var typename: String? = null
    // Fields may arrive in any order; the loop keeps reading until selectName returns an index
    // that has no branch, such as at the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> groupId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> content = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // member may be null both here and in Group; when it is present, MemberIdAdapter reads its
        // object.
        3 -> member = Adapters.nullable(Adapters.wrap(MemberIdAdapter, false)).fromJson(reader, customScalarAdapters)
        4 -> memberCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        5 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        6 -> topicCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    var onBirthClub: OnBirthClub? = null
    // The fragment checks below need __typename, so a response without it fails here with a clear
    // message rather than later with a null pointer.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // Each matching concrete type re-reads the object for its own fragment fields
    if (ResponseTypes.typeNamed("BirthClub")
            .matches(customScalarAdapters.scalarAdapters.schemaTypes(), typename, customScalarAdapters.scalarAdapters)) {
      // The shared-field loop has already consumed this object; rewinding moves back to its start
      // so the fragment adapter can read it again, and without it nothing would be left to read.
      reader.rewind()
      // ImageFieldAdapter reads only the nullable "image" field, so onBirthClub carries that image
      // or null.
      onBirthClub = ImageFieldAdapter.readImage(reader, customScalarAdapters)
    } else {
      onBirthClub = null
    }
    // Each type check runs on its own, not as an else-if chain, so a typename that matches several
    // types fills every matching fragment and re-reads the object once per match.
    var onButterflyGarden: Thumbnail? = null
    if (ResponseTypes.typeNamed("ButterflyGarden")
            .matches(customScalarAdapters.scalarAdapters.schemaTypes(), typename, customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      onButterflyGarden = ThumbnailAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onButterflyGarden = null
    }
    var onWishToConceiveClub: Photo? = null
    if (ResponseTypes.typeNamed("WishToConceiveClub")
            .matches(customScalarAdapters.scalarAdapters.schemaTypes(), typename, customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      onWishToConceiveClub = ImageDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onWishToConceiveClub = null
    }
    var onSimpleGroup: Avatar? = null
    if (ResponseTypes.typeNamed("SimpleGroup")
            .matches(customScalarAdapters.scalarAdapters.schemaTypes(), typename, customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      onSimpleGroup = AvatarAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onSimpleGroup = null
    }
    var onMiscarriage: Photo2? = null
    if (ResponseTypes.typeNamed("Miscarriage")
            .matches(customScalarAdapters.scalarAdapters.schemaTypes(), typename, customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      onMiscarriage = PhotoAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onMiscarriage = null
    }
    // id, memberCount, name and topicCount are required: if any was absent, its !! throws
    // NullPointerException and no Group is returned, while content, member and the five fragments
    // may stay null.
    return Group(
        __typename = typename,
        id = groupId!!,
        content = content,
        member = member,
        memberCount = memberCount!!,
        name = name!!,
        topicCount = topicCount!!,
        onBirthClub = onBirthClub,
        onButterflyGarden = onButterflyGarden,
        onWishToConceiveClub = onWishToConceiveClub,
        onSimpleGroup = onSimpleGroup,
        onMiscarriage = onMiscarriage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Group
  ) {
    // Shared fields are written in the same order as RESPONSE_NAMES, so output read back by
    // fromJson fills the same branches.
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("content")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("member")
    Adapters.nullable(Adapters.wrap(MemberIdAdapter, false)).toJson(writer, customScalarAdapters, value.member)
    writer.name("memberCount")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.memberCount)
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("topicCount")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.topicCount)
    // A fragment adds output only when it was filled, and then contributes its nullable "image"
    // value; a null fragment writes nothing at all.
    val __BirthClub = value.onBirthClub
    if (__BirthClub != null) {
      ImageFieldAdapter.RESPONSE_NAMES
      writer.name("image")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, __BirthClub.image)
    }
    val __ButterflyGarden = value.onButterflyGarden
    if (__ButterflyGarden != null) {
      ThumbnailAdapter.RESPONSE_NAMES
      writer.name("image")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, __ButterflyGarden.image)
    }
    val __WishToConceiveClub = value.onWishToConceiveClub
    if (__WishToConceiveClub != null) {
      ImageDataAdapter.RESPONSE_NAMES
      writer.name("image")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, __WishToConceiveClub.image)
    }
    val __SimpleGroup = value.onSimpleGroup
    if (__SimpleGroup != null) {
      AvatarAdapter.RESPONSE_NAMES
      writer.name("image")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, __SimpleGroup.image)
    }
    val __Miscarriage = value.onMiscarriage
    if (__Miscarriage != null) {
      PhotoAdapter.RESPONSE_NAMES
      writer.name("image")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, __Miscarriage.image)
    }
  }
}
