package app.graphql.adapter5

import app.graphql.adapter4.PregnancyLossGroupAdapter
import app.graphql2.ReadButterflyGardenQuery

/**
 * Reads the butterfly garden: __typename and image, then rewinds so PregnancyLossGroupAdapter reads
 * the group fragment from the same object.
 */
object MediaItemAdapter : T.b_2<ReadButterflyGardenQuery.MyButterflyGarden> {
    val RESPONSE_NAMES = listOf("__typename", "image")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadButterflyGardenQuery.MyButterflyGarden {
        var __typename: String? = null
        var image: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                1 -> image = T.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val pregnancyLossGroup = PregnancyLossGroupAdapter.fromJson(reader, customScalarAdapters.real)
        return ReadButterflyGardenQuery.MyButterflyGarden(__typename!!, image, pregnancyLossGroup)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadButterflyGardenQuery.MyButterflyGarden) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.y0("image")
        T.d_2.i.a(writer, customScalarAdapters, value.image)
        PregnancyLossGroupAdapter.toJson(writer, customScalarAdapters.real, value.pregnancyLossGroup)
    }
}
