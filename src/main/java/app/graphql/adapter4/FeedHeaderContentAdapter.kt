/*
 * Converts FeedHeaderContent to and from GraphQL response JSON. fromJson maps each key to its
 * responseNames index and assigns the matching field, handing the sponsor to SponsorAdapter2 and
 * the string list to a composed list adapter. toJson writes the same eleven names in that order.
 * Neither method opens or closes the enclosing object; that is left to a wrapper such as obj(), as
 * done here for the sponsor.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeedHeaderContentAdapter : Adapter<FeedHeaderContent> {

    /**
     * selectName returns positions in this list, so the when branches in fromJson must follow this
     * exact order; inserting a name shifts every later branch.
     */
    val responseNames: List<String> = listOf(
        "adButtonLabel",
        "adButtonUrl",
        "adContent",
        "adImage",
        "adTitle",
        "contentBox",
        "contentIntroduction",
        "contentList",
        "contentOne",
        "contentTwo",
        "sponsor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeaderContent {

        // Every field starts null, so a key missing from the response leaves that property null;
        // no field here is required, so no !! check follows.
        var adButtonLabel: String? = null
        var adButtonUrl: String? = null
        var adContent: String? = null
        var adImage: String? = null
        var adTitle: String? = null
        var contentBox: String? = null
        var contentIntroduction: String? = null
        var contentList: List<String?>? = null
        var contentOne: String? = null
        var contentTwo: String? = null
        var sponsor: FeedHeaderContent.Sponsor? = null

        // The loop runs until selectName returns an index outside 0..10, such as -1 once no listed
        // name remains; a key seen twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> adButtonLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> adButtonUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> adContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> adImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> adTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> contentBox = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> contentIntroduction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each entry may be null, so ["a", null] becomes listOf("a",
                // null) and a JSON null becomes a null list.
                7 -> contentList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                8 -> contentOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> contentTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the sponsor's JSON object around SponsorAdapter2, which
                // reads only the fields inside it; nullable() lets a JSON null yield a null
                // sponsor.
                10 -> sponsor = SponsorAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FeedHeaderContent(
            adButtonLabel,
            adButtonUrl,
            adContent,
            adImage,
            adTitle,
            contentBox,
            contentIntroduction,
            contentList,
            contentOne,
            contentTwo,
            sponsor,
        )
    }

    /**
     * All eleven names are written even when their values are null, so a null field comes out as
     * an explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeaderContent) {
        writer.name("adButtonLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adButtonLabel)
        writer.name("adButtonUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adButtonUrl)
        writer.name("adContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adContent)
        writer.name("adImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adImage)
        writer.name("adTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adTitle)
        writer.name("contentBox")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentBox)
        writer.name("contentIntroduction")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentIntroduction)
        writer.name("contentList")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.contentList)
        writer.name("contentOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentOne)
        writer.name("contentTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentTwo)
        writer.name("sponsor")
        SponsorAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.sponsor)
    }
}
