/*
 * Reads one diary tag with a start, a stop and a DiaryTimeUnit, then rewinds the reader so
 * DisplayUserAdapter can read the same object into the tag field. __typename, start, stop and unit
 * are all required. If any of them is missing, the matching !! throws NullPointerException when
 * the DiaryTag is built.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ads.graphql.ListAdapters
import app.diary.graphql2.DiaryGetTagsQuery
import app.graphql.adapter4.DisplayUserAdapter
import app.model.input.DiaryTimeUnit

public object DiaryTimeSpanAdapter : Adapter<DiaryGetTagsQuery.DiaryTag> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryGetTagsQuery.DiaryTag {
    var __typename: String? = null
    var start: Int? = null
    var stop: Int? = null
    var unit: app.model.input.DiaryTimeUnit? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> start = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> stop = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // unit is read with nextString directly rather than through an adapter, and a null return
        // there throws at !!.
        3 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          // The search compares rawValue exactly. For example, a value that differs from an entry
          // only in letter case matches nothing.
          unit = DiaryTimeUnit.values().find { it.rawValue == rawValue } ?: DiaryTimeUnit.UNKNOWN__
        }
        else -> break
      }
    }
    // Needed because DiaryTagsAdapter wraps this adapter with obj and true. Without the rewind,
    // DisplayUserAdapter would see only the fields after the last one read.
    reader.rewind()
    val tag = DisplayUserAdapter.fromJson(reader, customScalarAdapters)

    return DiaryGetTagsQuery.DiaryTag(
      typename = __typename!!,
      start = start!!,
      stop = stop!!,
      unit = unit!!,
      tag = tag
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryGetTagsQuery.DiaryTag
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("start")
    // Names and values are interleaved. The name start is written just before this, and each
    // writeThenName call receives a value together with the name of the field that follows it.
    // That is why unit's value below has no name call of its own.
    ListAdapters.writeThenName(value.start, Adapters.IntAdapter, writer, customScalarAdapters, "stop")
    ListAdapters.writeThenName(value.stop, Adapters.IntAdapter, writer, customScalarAdapters, "unit")
    // unit is written as its rawValue, so a value read as UNKNOWN__ is written back as UNKNOWN__'s
    // own rawValue, not as the string that came in.
    writer.value(value.unit.rawValue)
    DisplayUserAdapter.toJson(writer, customScalarAdapters, value.tag)
  }

  /**
   * The order fixes the when indices: 0 is __typename, 1 is start, 2 is stop and 3 is unit.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename", "start", "stop", "unit"
  )
}
