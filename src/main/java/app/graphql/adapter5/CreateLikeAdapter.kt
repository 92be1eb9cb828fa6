/*
 * Decodes and encodes the root data of LikeMutation, whose single nullable createLike field is
 * delegated to LikeAdapter inside a nullable object wrapper.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.LikeMutation

@StabilityInferred(parameters = 0) object CreateLikeAdapter : Adapter<LikeMutation.Data> {
    val responseNames: List<String> = listOf("createLike")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeMutation.Data {
        var createLike_: LikeMutation.CreateLike? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // If createLike is absent, the loop ends without assigning it and Data receives
                // null, the same as for an explicit JSON null.
                0 -> createLike_ = Adapters.nullable(Adapters.obj(LikeAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Data is built positionally, so createLike_ fills its first constructor parameter.
        return LikeMutation.Data(createLike_ )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeMutation.Data) {
        writer.name("createLike")
        Adapters.nullable(Adapters.obj(LikeAdapter, false)).toJson(writer, customScalarAdapters, value.createLike )
    }
}
