/*
 * Reads a butterfly garden in two passes over one JSON object. The first pass takes __typename and
 * the nullable image. Then the reader is rewound so that PregnancyLossGroupAdapter can read its
 * own fields from the same object. Writing puts all three parts into one object in the same order.
 */
package app.graphql.adapter5

import app.graphql.adapter4.PregnancyLossGroupAdapter
import app.graphql2.ReadButterflyGardenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the butterfly garden: __typename and image, then rewinds so PregnancyLossGroupAdapter reads
 * the group fragment from the same object.
 */
object MediaItemAdapter : Adapter<ReadButterflyGardenQuery.MyButterflyGarden> {
    val RESPONSE_NAMES = listOf("__typename", "image")

    /**
     * Fields outside RESPONSE_NAMES end the loop, so the fragment's fields are left to the second
     * pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadButterflyGardenQuery.MyButterflyGarden {
        var __typename: String? = null
        var image: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start where the loop stopped rather than
        // at the object's first field.
        reader.rewind()
        val pregnancyLossGroup = PregnancyLossGroupAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws if the key was absent. image may stay null.
        return ReadButterflyGardenQuery.MyButterflyGarden(__typename!!, image, pregnancyLossGroup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadButterflyGardenQuery.MyButterflyGarden) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        // The fragment's fields are written with no key of their own, so they sit beside
        // __typename and image in the same object.
        PregnancyLossGroupAdapter.toJson(writer, customScalarAdapters, value.pregnancyLossGroup)
    }
}
