/*
 * Reads and writes RalriMexLikedResult, which holds a list of entries read by TypenameAdapter and
 * a pagination object read by PageInfoAdapter4. The when branch 0 handles "entries" and branch 1
 * handles "pagination", matching the order of RESPONSE_NAMES. Reordering that list therefore means
 * renumbering the branches. Both fields are required, so fromJson throws if either is missing,
 * while toJson always writes both in the same order.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.RalriMexLikedQuery
import app.util.ListFactory

object FeedPageAdapter :
  Adapter2<RalriMexLikedQuery.RalriMexLikedResult> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): RalriMexLikedQuery.RalriMexLikedResult {
    // entries holds what TypenameAdapter returns for each element.
    var entries: ArrayList<RalriMexLikedQuery.Entry>? = null
    // Like entries, this stays null until its key is read. The `!!` at the return turns a missing
    // key into a NullPointerException.
    var pagination: RalriMexLikedQuery.Pagination? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          entries =
            Adapters.list(Adapters.obj(
              TypenameAdapter,
              true
            ))
              .fromJson(
                reader,
                customScalarAdapters
              )

        // A key matching neither index reaches else and ends the loop, so only these two fields
        // are collected.
        1 ->
          pagination =
            Adapters.obj(
              PageInfoAdapter4,
              false
            )
              .fromJson(
                reader,
                customScalarAdapters
              )

        else -> break
      }
    }

    return RalriMexLikedQuery.RalriMexLikedResult(
      entries = entries!!,
      pagination = pagination!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RalriMexLikedQuery.RalriMexLikedResult
  ) {
    writer.name("entries")
    Adapters.list(Adapters.obj(
      TypenameAdapter,
      true
    ))
      .toJson(writer, customScalarAdapters, value.entries)

    writer.name("pagination")
    Adapters.obj(
      PageInfoAdapter4,
      false
    )
      .toJson(writer, customScalarAdapters, value.pagination)
  }

  /**
   * The position of each name here is the index selectName returns: "entries" is 0 and
   * "pagination" is 1.
   */
  val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf<String>("entries", "pagination"))
}
