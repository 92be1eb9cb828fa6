/*
 * Converts one ad object between JSON and Ads.Ad. fromJson first reads the eight scalar fields by
 * name. Then, for each of the types AdImage, AdHtmlEmbed and AdArticle that the __typename
 * matches, it rewinds the reader and lets that fragment adapter read the same object again. toJson
 * writes the scalar fields in a fixed order, then lets each non-null fragment write its own fields
 * to the same writer. The indices handled in fromJson are positions in RESPONSE_NAMES, so the two
 * must change together.
 */
package app.ads.graphql

import app.ads.Ads
import app.ads.fragment.AdArticle
import app.ads.fragment.AdArticleAdapter
import app.ads.fragment.AdHtmlEmbed
import app.ads.fragment.AdHtmlEmbedAdapter
import app.ads.fragment.AdImage
import app.ads.fragment.AdImageAdapter
import app.graphql.adapter7.FEnum
import app.graphql.adapter7.FEnumAdapter
import app.graphql.core.Adapter2
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.core.ResponseTypes
import app.graphql.adapter5.scalarAdapters
import app.graphql.adapter5.types
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdFieldsAdapter : Adapter2<Ads.Ad> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ads.Ad {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var trackingKey: String? = null
        var trackingLabel: String? = null
        var maxImpressionsPerDay: Int? = null
        var weight: Int? = null
        var displayAt: List<FEnum>? = null
        // Each index from selectName is a position in RESPONSE_NAMES, so fields may arrive in any
        // order. The loop stops at the first result outside 0 to 7, and any field that never
        // appeared keeps its null.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> trackingKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> trackingLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> maxImpressionsPerDay = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> weight = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> displayAt = Adapters.nullable(Adapters.list(FEnumAdapter)).fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        // Throws IllegalStateException when the object has no __typename, before any fragment
        // check, since all three type checks below depend on it.
        check(__typename != null) {
            "__typename was not found"
        }
        var image: AdImage? = null
        // The same typename may satisfy more than one of the three checks, and then several
        // fragments are filled. If none match, image, htmlEmbed and article all stay null.
        if(ResponseTypes.matches(ResponseTypes.typeNamed("AdImage"), customScalarAdapters.scalarAdapters.types(), __typename,
                        customScalarAdapters.scalarAdapters)) {
            // The field loop has already consumed the object, so the reader is moved back to let
            // the fragment adapter read its fields from the start. Each later matching fragment
            // rewinds again for the same reason.
            reader.rewind()
            image = AdImageAdapter.readImage(reader, customScalarAdapters)
        }
        var htmlEmbed: AdHtmlEmbed? = null
        if(ResponseTypes.matches(ResponseTypes.typeNamed("AdHtmlEmbed"), customScalarAdapters.scalarAdapters.types(),
                        __typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            htmlEmbed = AdHtmlEmbedAdapter.readEmbed(reader, customScalarAdapters)
        }
        var article: AdArticle? = null
        if(ResponseTypes.matches(ResponseTypes.typeNamed("AdArticle"), customScalarAdapters.scalarAdapters.types(),
                        __typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            article = AdArticleAdapter.readArticle(reader, customScalarAdapters)
        }
        // The non-null asserts throw NullPointerException if id, name, trackingKey,
        // maxImpressionsPerDay or weight was absent. trackingLabel, displayAt and the fragments
        // may be null.
        return Ads.Ad(__typename, id!!, name!!, trackingKey!!, trackingLabel, maxImpressionsPerDay!!, weight!!, displayAt, image,
                htmlEmbed, article)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Ads.Ad,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("trackingKey")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        writer.name("trackingLabel")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingLabel)
        writer.name("maxImpressionsPerDay")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxImpressionsPerDay)
        writer.name("weight")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("displayAt")
        Adapters.nullable(Adapters.list(FEnumAdapter)).toJson(writer, customScalarAdapters, value.displayAt)
        // A null fragment writes nothing. A present one adds its fields after displayAt, through
        // the same writer.
        value.image?.let {
            AdImageAdapter.writeImage(writer,
                    customScalarAdapters, it)
        }
        value.htmlEmbed?.let {
            AdHtmlEmbedAdapter.writeEmbed(writer,
                    customScalarAdapters, it)
        }
        value.article?.let {
            AdArticleAdapter.writeArticle(writer,
                    customScalarAdapters, it)
        }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "trackingKey", "trackingLabel", "maxImpressionsPerDay", "weight", "displayAt")
}
