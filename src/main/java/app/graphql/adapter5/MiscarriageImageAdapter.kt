package app.graphql.adapter5

import app.graphql.adapter4.PregnancyLossGroupAdapter
import app.graphql2.GetMyMiscarriageQuery

object MiscarriageImageAdapter : T.b_2<GetMyMiscarriageQuery.MyMiscarriage> {
    /**
     * Index 0 is __typename and index 1 is image, matching the branches below.
     */
    val RESPONSE_NAMES = listOf("__typename", "image")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): GetMyMiscarriageQuery.MyMiscarriage {
        var __typename: String? = null
        var image: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                // image may stay null. Only __typename is required.
                1 -> image = T.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already read both fields. The rewind lets PregnancyLossGroupAdapter read
        // the object again from its start instead of after them.
        reader.rewind()
        val pregnancyLossGroup = PregnancyLossGroupAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes !! throw after the fragment has been read.
        return GetMyMiscarriageQuery.MyMiscarriage(
                __typename = __typename!!,
                image = image,
                pregnancyLossGroup = pregnancyLossGroup
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: GetMyMiscarriageQuery.MyMiscarriage) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)

        writer.y0("image")
        T.d_2.i.a(writer, customScalarAdapters, value.image)
        // The fragment's fields are written into the same object, after image.
        PregnancyLossGroupAdapter.toJson(writer, customScalarAdapters, value.pregnancyLossGroup)
    }
}
