/*
 * Converts a diary card's child object, which carries its own __typename plus the fields of a
 * nested fragment handled by ParentAdapter. write puts the fragment's fields directly after
 * __typename in the same object. read takes __typename first, then rewinds so ParentAdapter parses
 * the whole object again.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.StringAdapter
import app.graphql.adapter4.DiaryFeedCard.Child

internal object ChildDataAdapter : Adapter2<Child> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) {
        writer.name("__typename")
        StringAdapter.write(writer, customScalarAdapters, value.__typename)

        ParentAdapter.write(writer, customScalarAdapters, value.myChild)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Child {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val myChild = ParentAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException at the !! here, after ParentAdapter has
        // already done its read.
        return Child(
            __typename = typename!!,
            myChild = myChild
        )
    }
}
