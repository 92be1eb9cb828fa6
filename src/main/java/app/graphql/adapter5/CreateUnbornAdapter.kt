/*
 * Maps the top-level data of the unborn-creation mutation. Parsing goes from Data through
 * ChildAdapter to CreateUnborn, then through GenderIdAdapter to Child, and writing follows the
 * same chain.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateUnbornMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object CreateUnbornAdapter : Adapter<CreateUnbornMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUnbornMutation.Data {
        var createUnborn: CreateUnbornMutation.CreateUnborn? = null
        // The while form works because the list holds one name. Index 0 means createUnborn, and
        // any other result ends the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createUnborn = ChildAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return CreateUnbornMutation.Data(
            createUnborn = createUnborn
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUnbornMutation.Data) {
        writer.name("createUnborn")
        ChildAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createUnborn)
    }

    /**
     * The position of each name here is the index selectName returns, so adding a name needs
     * matching handling in fromJson.
     */
    val RESPONSE_NAMES = listOf("createUnborn")
}
