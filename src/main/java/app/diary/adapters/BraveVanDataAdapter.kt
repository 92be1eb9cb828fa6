/*
 * Decodes and encodes the card object of the high-resolution images query, whose shape depends on
 * its __typename. fromJson first reads only __typename. It then checks five type names in turn,
 * and for each one that matches it rewinds the reader and hands the whole object to that
 * fragment's images adapter. Fragments that do not match stay null, so the result carries
 * __typename and at most one filled fragment. BraveVanQueryAdapter wraps this adapter with true,
 * and the repeated rewind calls depend on that.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.GetHighResolutionCardImagesQuery

/**
 * Adapter for GetHighResolutionCardImagesQuery.BraveVan type
 * Serializes and deserializes union types based on __typename
 */
object BraveVanDataAdapter : Adapter<GetHighResolutionCardImagesQuery.BraveVan> {
    /**
     * Only __typename is matched on the first pass. The "images" fields are left to the fragment
     * adapters.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHighResolutionCardImagesQuery.BraveVan {
        var typename: String? = null
        var onBellyPictureBraveVan: GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan? = null
        var onChildPictureBraveVan: GetHighResolutionCardImagesQuery.OnChildPictureBraveVan? = null
        var onEventBraveVan: GetHighResolutionCardImagesQuery.OnEventBraveVan? = null
        var onSymptomBraveVan: GetHighResolutionCardImagesQuery.OnSymptomBraveVan? = null
        var onMilestoneBraveVan: GetHighResolutionCardImagesQuery.OnMilestoneBraveVan? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename a card cannot be routed to a fragment, so decoding fails here with
        // IllegalStateException instead of returning a card with no type.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each matching inline fragment is read again from the start of the object
        val adapterContext = customScalarAdapters.adapterContext
        // Each check asks whether typename is in a one-name set and passes along the query
        // variables from the adapter context. For example, "EventBraveVan" passes only the third
        // check, so onEventBraveVan is filled and the other four stay null. A typename not in this
        // list fills none of them.
        if (BooleanExpressions.evaluate(
                BooleanExpressions.possibleTypes("BellyPictureBraveVan"),
                adapterContext.variables(),
                typename,
                adapterContext)) {
            // The first pass has already moved the reader past __typename. Without rewind, the
            // fragment adapter would start mid-object and miss any fields that came earlier.
            reader.rewind()
            onBellyPictureBraveVan = BellyPictureImagesAdapter.fromJson(reader, customScalarAdapters)
        }
        if (BooleanExpressions.evaluate(
                BooleanExpressions.possibleTypes("ChildPictureBraveVan"),
                adapterContext.variables(),
                typename,
                adapterContext)) {
            reader.rewind()
            onChildPictureBraveVan = ChildPictureImagesAdapter.fromJson(reader, customScalarAdapters)
        }
        if (BooleanExpressions.evaluate(
                BooleanExpressions.possibleTypes("EventBraveVan"),
                adapterContext.variables(),
                typename,
                adapterContext)) {
            reader.rewind()
            onEventBraveVan = EventImagesAdapter.fromJson(reader, customScalarAdapters)
        }
        if (BooleanExpressions.evaluate(
                BooleanExpressions.possibleTypes("SymptomBraveVan"),
                adapterContext.variables(),
                typename,
                adapterContext)) {
            reader.rewind()
            onSymptomBraveVan = SymptomImagesAdapter.fromJson(reader, customScalarAdapters)
        }
        if (BooleanExpressions.evaluate(
                BooleanExpressions.possibleTypes("MilestoneBraveVan"),
                adapterContext.variables(),
                typename,
                adapterContext)) {
            reader.rewind()
            onMilestoneBraveVan = MilestoneImagesAdapter.fromJson(reader, customScalarAdapters)
        }

        // typename is non-null here because of the check above.
        return GetHighResolutionCardImagesQuery.BraveVan(
            __typename = typename,
            onBellyPictureBraveVan = onBellyPictureBraveVan,
            onChildPictureBraveVan = onChildPictureBraveVan,
            onEventBraveVan = onEventBraveVan,
            onSymptomBraveVan = onSymptomBraveVan,
            onMilestoneBraveVan = onMilestoneBraveVan
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHighResolutionCardImagesQuery.BraveVan) {
        // Writes __typename first, then writes the fields of each non-null fragment into the same
        // object under the keys they were read from.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onBellyPictureBraveVan?.let { BellyPictureImagesAdapter.toJson(writer, customScalarAdapters, it) }
        value.onChildPictureBraveVan?.let { ChildPictureImagesAdapter.toJson(writer, customScalarAdapters, it) }
        value.onEventBraveVan?.let { EventImagesAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSymptomBraveVan?.let { SymptomImagesAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMilestoneBraveVan?.let { MilestoneImagesAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
