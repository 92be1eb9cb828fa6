package app.graphql.adapter5

import app.graphql2.ReadGroupQuery
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * Reads only the image of the OnButterflyGarden type case; the matching writer does nothing.
 */
object ThumbnailAdapter : b_2<ReadGroupQuery.OnButterflyGarden> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReadGroupQuery.OnButterflyGarden {
        // Left null when "image" is not in the response.
        var image: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> image = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadGroupQuery.OnButterflyGarden(
            image = image
        )
    }

    // fragment is never serialized
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReadGroupQuery.OnButterflyGarden,
    ) {
        return
    }
}
