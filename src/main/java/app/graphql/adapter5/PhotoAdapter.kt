package app.graphql.adapter5

import app.graphql2.ReadGroupQuery
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * Reads only the image of the OnMiscarriage type case; the matching writer does nothing.
 */
object PhotoAdapter : b_2<ReadGroupQuery.OnMiscarriage> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReadGroupQuery.OnMiscarriage {
        // Remains null if the "image" key is absent.
        var image: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> image = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadGroupQuery.OnMiscarriage(
            image = image
        )
    }

    // fragment is never serialized
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReadGroupQuery.OnMiscarriage,
    ) {
        return
    }
}
