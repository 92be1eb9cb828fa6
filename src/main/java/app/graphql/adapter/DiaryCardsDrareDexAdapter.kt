/*
 * Converts the data of ReadDrareDexQuery to and from JSON. Its one field, diaryCardsDrareDex, is a
 * nullable list of nullable entries, and each entry is read by TypenameAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.operations.ReadDrareDexQuery

object DiaryCardsDrareDexAdapter : Adapter<ReadDrareDexQuery.Data> {
  val RESPONSE_NAMES = listOf("diaryCardsDrareDex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadDrareDexQuery.Data {
    var diaryCardsDrareDex: List<ReadDrareDexQuery.DiaryCardsDrareDex?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain is built from the inside out. TypenameAdapter reads each object, with true
        // passed to obj so the object is buffered and can be rewound. Each element may be null,
        // the elements form a list, and the whole list may be null.
        0 -> diaryCardsDrareDex = TypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReadDrareDexQuery.Data(
        diaryCardsDrareDex = diaryCardsDrareDex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReadDrareDexQuery.Data) {
    writer.name("diaryCardsDrareDex")
    // Writing uses the same chain, so a null list and null elements round-trip as JSON nulls.
    TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.diaryCardsDrareDex)
  }
}
