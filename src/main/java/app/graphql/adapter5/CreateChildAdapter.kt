/*
 * Parses and serializes CreateChildMutation.Data, the top of the createChild response. It hands
 * the createChild field to ChildAdapter2, using the same nonNull and optional wrapping in both
 * directions.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.CreateChildMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateChildAdapter : Adapter2<CreateChildMutation.Data> {
    val RESPONSE_NAMES = listOf(
  "createChild"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateChildMutation.Data {
        var createChild: CreateChildMutation.CreateChild? = null

        // Keys are matched against RESPONSE_NAMES: index 0 reads createChild, and any other result
        // from selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    createChild =
                        Adapters.nonNull(Adapters.optional(ChildAdapter2,
                            false)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // createChild stays null when its key is absent, since nothing here asserts that it was
        // read.
        return CreateChildMutation.Data(
          createChild = createChild
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateChildMutation.Data
    ) {
        writer.name("createChild")
        Adapters.nonNull(Adapters.optional(ChildAdapter2,
                false)).toJson(writer,
                customScalarAdapters,
                value.createChild)
    }
}
