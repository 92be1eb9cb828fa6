/*
 * Reads one child entry by taking __typename from the object, then rewinding and passing the same
 * object to ParentAdapter, whose result becomes myChild. toJson writes __typename and then hands
 * myChild to ParentAdapter.write.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChildAdapter: Adapter<HerChildren.Child> {

    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HerChildren.Child {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // ChildrenAdapter reads each element through obj(true), which buffers it, so this rewind
        // can replay the element's keys for ParentAdapter.
        reader.rewind()
        val onParent = ParentAdapter.fromJson(reader, customScalarAdapters)

        return HerChildren.Child(__typename!!, onParent)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HerChildren.Child
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ParentAdapter.write(writer, customScalarAdapters, value.myChild)

    }
}
