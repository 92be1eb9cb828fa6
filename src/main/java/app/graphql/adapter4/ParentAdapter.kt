/*
 * Decodes and encodes a child profile whose concrete kind is picked by __typename. fromJson first
 * scans the shared fields, then for each of the Unborn, Child and Starchild conditions that
 * matches, it rewinds the reader and hands the whole object to that variant's adapter, so the
 * reader must support rewind. toJson writes the shared fields and then lets each present variant
 * append its own keys to the same open object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ParentAdapter : Adapter<ChildProfile> {
  val FIELD_NAMES = listOf("__typename", "id", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildProfile {
    var __typename: String? = null
    var id: String? = null
    var avatar: String? = null
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // __typename is mandatory for choosing variants; without it checkNotNull throws
    // IllegalStateException with this message.
    val __typename1 = checkNotNull(__typename) { "__typename was not found" }
    val __typename2 = __typename1
    // Each matching type condition re-reads the object from the start
    var onUnborn: ChildProfile.OnUnborn? = null
    // The three checks are independent ifs rather than else branches, so every condition that
    // evaluates true fills its property; with __typename "Child", only onChild is set and the
    // other two stay null.
    if(possibleTypes("Unborn").evaluate(customScalarAdapters.adapterContext.variables(), __typename2, customScalarAdapters.adapterContext)) {
      reader.rewind()
      onUnborn = FoetusAdapter.fromJson(reader, customScalarAdapters)
    }
    var onChild: ChildProfile.OnChild? = null
    if(possibleTypes("Child").evaluate(customScalarAdapters.adapterContext.variables(), __typename2, customScalarAdapters.adapterContext)) {
      reader.rewind()
      onChild = ChildAdapter2.fromJson(reader, customScalarAdapters)
    }
    var onStarchild: ChildProfile.OnStarchild? = null
    if(possibleTypes("Starchild").evaluate(customScalarAdapters.adapterContext.variables(), __typename2, customScalarAdapters.adapterContext)) {
      reader.rewind()
      onStarchild = StarchildAdapter.fromJson(reader, customScalarAdapters)
    }
    return ChildProfile(
        typename = __typename2,
        id = id!!,
        avatar = avatar,
        onUnborn = onUnborn,
        onChild = onChild,
        onStarchild = onStarchild
    )
  }

  /**
   * Variant adapters write without a key of their own, so their fields sit beside __typename, id
   * and avatar; ChildAdapter2 writes its own id and avatar keys as well.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    val onUnborn1 = value.onUnborn
    if(onUnborn1 != null) {
      FoetusAdapter.toJson(writer, customScalarAdapters, onUnborn1)
    }
    val onChild1 = value.onChild
    if(onChild1 != null) {
      ChildAdapter2.toJson(writer, customScalarAdapters, onChild1)
    }
    val onStarchild1 = value.onStarchild
    if(onStarchild1 != null) {
      StarchildAdapter.toJson(writer, customScalarAdapters, onStarchild1)
    }
  }
}
