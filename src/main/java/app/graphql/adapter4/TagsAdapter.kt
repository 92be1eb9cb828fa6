/*
 * Reads and writes a category's optional list of tags, passing each element to NameAdapter through
 * the NameAdapter2 alias. read and write build the same nested adapter chain, so a change to one
 * chain must be made to the other as well.
 */
package app.graphql.adapter4

import app.graphql.runtime.Adapter2
import app.graphql.runtime.Adapters
import app.graphql.adapter4.NameAdapter as NameAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter for BabyTopic.OnCategory: `tags` is a nullable list of nullable tag objects.
object TagsAdapter : Adapter2<BabyTopic.OnCategory> {
    val tagsField =
        listOf(
            "tags",
        )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BabyTopic.OnCategory {
        // If the tags name never appears, tags stays null and is passed through as null, with no
        // !! check.
        var tags: List<BabyTopic.TagDetail?>? = null
        while (true) {
            when (reader.selectName(tagsField)) {
                // From the outside in, the outer nullable wrapper covers a null list, the list
                // adapter walks the elements, and the inner nullable wrapper lets an element be
                // null, matching List<TagDetail?>?.
                0 ->
                    tags =
                        Adapters.NullableAdapter(
                            Adapters.ListAdapter(Adapters.NullableAdapter(Adapters.NonNullAdapter(NameAdapter2, false))),
                        ).read(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        return BabyTopic.OnCategory(
            tags = tags,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyTopic.OnCategory,
    ) {
        writer.name("tags")
        Adapters.NullableAdapter(
            Adapters.ListAdapter(Adapters.NullableAdapter(Adapters.NonNullAdapter(NameAdapter2, false))),
        ).write(writer, customScalarAdapters, value.tags)
    }
}
