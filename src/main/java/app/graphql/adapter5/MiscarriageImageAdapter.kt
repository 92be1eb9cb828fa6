/*
 * Converts the myMiscarriage object of GetMyMiscarriageQuery. fromJson reads __typename and image
 * directly, then rewinds and has PregnancyLossGroupAdapter read the same object into
 * pregnancyLossGroup. toJson writes those two fields and then the fragment's output into the same
 * object.
 */
package app.graphql.adapter5

import app.graphql.adapter4.PregnancyLossGroupAdapter
import app.graphql2.GetMyMiscarriageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MiscarriageImageAdapter : Adapter<GetMyMiscarriageQuery.MyMiscarriage> {
    /**
     * The position of each name in this list is the index that the when branches below test.
     */
    val RESPONSE_NAMES = listOf("__typename", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyMiscarriageQuery.MyMiscarriage {
        var __typename: String? = null
        var image: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // image may be JSON null, and a missing image field also leaves it null.
                1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind relies on MyMiscarriageAdapter having buffered the object with obj(true). After
        // the rewind, the fragment adapter sees __typename and image again from the start.
        reader.rewind()
        val pregnancyLossGroup = PregnancyLossGroupAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws when that field is missing.
        return GetMyMiscarriageQuery.MyMiscarriage(
                __typename = __typename!!,
                image = image,
                pregnancyLossGroup = pregnancyLossGroup
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyMiscarriageQuery.MyMiscarriage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        PregnancyLossGroupAdapter.toJson(writer, customScalarAdapters, value.pregnancyLossGroup)
    }
}
