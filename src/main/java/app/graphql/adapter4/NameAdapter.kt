package app.graphql.adapter4

import app.graphql.runtime.Adapter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter

// BabyTopic.TagDetail — `name` is the only field, non-null.
object NameAdapter : Adapter2<BabyTopic.TagDetail> {
    /**
     * A one-key list: any result other than index 0 ends the read loop.
     */
    val nameField =
        listOf(
            "name",
        )

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): BabyTopic.TagDetail {
        var name: String? = null
        while (true) {
            when (reader.selectName(nameField)) {
                0 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing name throws NullPointerException here, even though TagsAdapter accepts a null
        // list and null entries around this object.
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
