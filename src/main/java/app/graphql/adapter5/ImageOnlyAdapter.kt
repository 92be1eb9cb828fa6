/*
 * Supplies a static readFrom that builds the OnWishToConceiveClub part of a suggested group from
 * the "image" field of the current object; ClubAdapter calls it after rewinding to that object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.ReadSuggestedGroupsQuery

abstract class ImageOnlyAdapter : Adapter<ReadSuggestedGroupsQuery.OnWishToConceiveClub> {

    companion object {
        val responseNames: List<String> = listOf("image")
        fun readFrom(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ReadSuggestedGroupsQuery.OnWishToConceiveClub {
            var _image: String? = null
            loop@ while (true) {
                // image may be JSON null, which NullableStringAdapter returns as null; a missing
                // field also leaves null, so an absent image is not an error.
                when (reader.selectName(responseNames)) {
                    0 ->
                        _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ReadSuggestedGroupsQuery.OnWishToConceiveClub(
                image = _image
            )
        }
    }
}
