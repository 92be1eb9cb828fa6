/*
 * Reads and writes one entry of the ixmeTixMatched list. fromJson first takes the entry's
 * "__typename", then rewinds and reads the same object again as a birth card feed through
 * BirthCardAdapter. toJson writes the typename and then lets BirthCardAdapter write its own fields
 * into the same object.
 */
package app.graphql.adapter5

import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.IxmeTixMatchedQuery.Entry
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameDataAdapter : Adapter2<Entry> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
    // Required: the !! in the Entry constructor throws if the entry had no __typename.
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The same object is read again as the birth card fragment
    reader.rewind()
    // Runs whatever the typename is, so every entry gets a birth card feed read from the full
    // object.
    val _birthCardFeed = BirthCardAdapter.read(reader, customScalarAdapters)
    return Entry(
      __typename = _typename!!,
      birthCardFeed = _birthCardFeed
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Entry
  ) {
    // The typename goes first, and the birth card fields follow into the same open object.
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BirthCardAdapter.responseKeys
    BirthCardAdapter.write(writer, customScalarAdapters, value.birthCardFeed)
  }
}
