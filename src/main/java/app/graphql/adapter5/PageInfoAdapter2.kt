/*
 * Converts the pagination block of the liked-entries query, two optional page numbers, to and from
 * JSON. Reading accepts the two keys in either order and leaves any absent one null. Writing emits
 * both keys every time, as null when unset.
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixLikedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2: Adapter<IxmeTixLikedQuery.Pagination> {

    val responseNames = listOf("previousPage", "nextPage")

    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): IxmeTixLikedQuery.Pagination {

      var previousPage: Int? = null
      var nextPage: Int? = null
      // For {"previousPage":null,"nextPage":3}, the loop sets previousPage to null and nextPage to
      // 3. It then ends at the first result other than 0 or 1, giving Pagination(null, 3).
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> previousPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IxmeTixLikedQuery.Pagination(
         previousPage = previousPage,
         nextPage = nextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
            CustomScalarAdapters, value: IxmeTixLikedQuery.Pagination) {
      writer.name("previousPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousPage)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
}
