/*
 * Converts the createChild object of CreateChildMutation to and from
 * CreateChildMutation.CreateChild. Its child field goes to GenderIdAdapter3 through
 * Adapters.nonNull(Adapters.optional(..., false)). CreateChildAdapter uses this adapter for the
 * mutation's createChild field, so reading nests as data, then createChild, then child.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.CreateChildMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChildAdapter2 : Adapter2<CreateChildMutation.CreateChild> {
    val RESPONSE_NAMES = listOf(
  "child"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateChildMutation.CreateChild {
        var child: CreateChildMutation.Child? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    child =
                        Adapters.nonNull(Adapters.optional(GenderIdAdapter3,
                            false)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // If the child key never appears, the loop leaves child null and it is passed on as is; no
        // !! check is made here.
        return CreateChildMutation.CreateChild(
          child = child
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateChildMutation.CreateChild
    ) {
        writer.name("child")
        Adapters.nonNull(Adapters.optional(GenderIdAdapter3,
                false)).toJson(writer,
                customScalarAdapters,
                value.child)
    }
}
