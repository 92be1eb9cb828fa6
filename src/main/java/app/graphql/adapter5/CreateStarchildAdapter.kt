/*
 * Converts the root data of the star child creation mutation, imported under the alias
 * CreateStarchildMutation, between JSON and objects. Its single nullable createStarchild field
 * goes through ChildAdapter3 inside a nullable object wrapper in both directions.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateStarChildMutation as CreateStarchildMutation

@StabilityInferred(parameters = 0) object CreateStarchildAdapter : Adapter<CreateStarchildMutation.Data> {
    val responseNames: List<String> = listOf("createStarchild")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateStarchildMutation.Data {
        var createStarchild_: CreateStarchildMutation.CreateStarchild? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // An absent or null createStarchild leaves the local null, which Data accepts.
                0 -> createStarchild_ = Adapters.nullable(Adapters.obj(ChildAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateStarchildMutation.Data(createStarchild_ )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateStarchildMutation.Data) {
        writer.name("createStarchild")
        // The key is written even when createStarchild is null; the nullable wrapper handles that
        // case.
        Adapters.nullable(Adapters.obj(ChildAdapter3, false)).toJson(writer, customScalarAdapters, value.createStarchild )
    }
}
