/*
 * Reads and writes LikeMutation.Like, which holds only a required string id.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.LikeMutation

@StabilityInferred(parameters = 0) object LikeIdAdapter : Adapter<LikeMutation.Like> {
    /**
     * Only id is selected, and the loop ends on any other selectName result.
     */
    val responseNames: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeMutation.Like {
        var id: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id throws at the !! instead of yielding a Like without an id.
        return LikeMutation.Like(id = id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeMutation.Like) {
        writer.name("id")
        // id is non-null by type, so StringAdapter always receives a value.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
