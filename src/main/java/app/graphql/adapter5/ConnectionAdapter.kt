/*
 * Reads and writes the RalriMexMatched object of RalriMexMatchedQuery: a list of entries, a match
 * status and pagination. fromJson loops over the keys, stores each in a nullable local, then
 * builds the result. All three fields are required, so a missing one fails at its !! with a
 * NullPointerException. toJson writes the same three keys in list order.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.RalriMexMatchedQuery
import app.model.input.MatchStatusEnum

object ConnectionAdapter : Adapter<RalriMexMatchedQuery.RalriMexMatched> {
  /**
   * The position of each name here is the number the when branches in fromJson match on;
   * reordering the list without renumbering the branches would send values to the wrong parser.
   */
  val RESPONSE_NAMES = listOf(
    "entries",
    "status",
    "pagination"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RalriMexMatchedQuery.RalriMexMatched {
    var entries: ArrayList<RalriMexMatchedQuery.Entry>? = null
    var status: MatchStatusEnum? = null
    var pagination: RalriMexMatchedQuery.Pagination? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each list element is buffered before TypenameAndFragmentDataAdapter reads it.
        0 -> entries = Adapters.list(Adapters.obj(TypenameAndFragmentDataAdapter, true)).fromJson(reader, customScalarAdapters)
        1 -> {
          // The !! turns a null from nextString into a NullPointerException, so the status never
          // falls back to UNKNOWN__ in that case.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__.
          status = MatchStatusEnum.values().firstOrNull { it.rawValue == rawValue } ?: MatchStatusEnum.UNKNOWN__
        }
        2 -> pagination = Adapters.obj(PageInfoAdapter5, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RalriMexMatchedQuery.RalriMexMatched(entries = entries!!, status = status!!, pagination =
        pagination!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexMatchedQuery.RalriMexMatched) {
    writer.name("entries")
    Adapters.list(Adapters.obj(TypenameAndFragmentDataAdapter, true)).toJson(writer, customScalarAdapters, value.entries)
    writer.name("status")
    // Writes the constant's rawValue, so a status that was read as UNKNOWN__ does not write back
    // the string that was originally received.
    value.status.let { writer.value(it.rawValue) }
    writer.name("pagination")
    Adapters.obj(PageInfoAdapter5, false).toJson(writer, customScalarAdapters, value.pagination)
  }
}
