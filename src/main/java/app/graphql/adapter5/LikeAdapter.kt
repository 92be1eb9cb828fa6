/*
 * Converts CreateLike of LikeMutation, whose field, like, is an optional object handed to
 * LikeIdAdapter through Adapters.obj and Adapters.nullable. toJson writes the like key and then
 * delegates the value. fromJson keeps like null until selectName matches index 0, and returns
 * CreateLike at the next result that is not 0.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.LikeMutation.CreateLike
import app.graphql2.LikeMutation.Like

object LikeAdapter : Adapter<CreateLike> {
    val FIELD_NAMES = listOf("like")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLike) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("like")
            // fromJson uses the same wrapper arguments, so the two directions describe one JSON
            // shape.
            Adapters.nullable(Adapters.obj(LikeIdAdapter, false)).toJson(writer, customScalarAdapters, like)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLike {
        var like: Like? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> like = Adapters.nullable(Adapters.obj(LikeIdAdapter, false)).fromJson(jsonReader, jsonWriter)
                else -> return CreateLike(like = like)
            }
        }
    }
}
