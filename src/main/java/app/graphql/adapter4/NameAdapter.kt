/*
 * Reads and writes a tag object with a single string field, name: read loops until selectName
 * returns anything but 0, then builds the result, and write emits that one name.
 */
package app.graphql.adapter4

import app.graphql.runtime.Adapter2
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// BabyTopic.TagDetail — `name` is the only field, non-null.
object NameAdapter : Adapter2<BabyTopic.TagDetail> {
    val nameField =
        listOf(
            "name",
        )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BabyTopic.TagDetail {
        var name: String? = null
        while (true) {
            when (reader.selectName(nameField)) {
                0 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // name!! throws NullPointerException when no name field was read; a repeated name keeps
        // the last value.
        return BabyTopic.TagDetail(
            name = name!!,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyTopic.TagDetail,
    ) {
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    }
}
