package app.graphql.adapter5

import app.graphql2.GetMyMiscarriageQuery

object MyMiscarriageAdapter : T.b_2<GetMyMiscarriageQuery.Data> {
    val RESPONSE_NAMES = listOf("myMiscarriage")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): GetMyMiscarriageQuery.Data {
        var myMiscarriage: GetMyMiscarriageQuery.MyMiscarriage? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // myMiscarriage stays null when the field is absent, and the data object is built
                // either way.
                0 -> myMiscarriage = T.d_2.b(T.d_2.c(MiscarriageImageAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMyMiscarriageQuery.Data(
                myMiscarriage = myMiscarriage
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: GetMyMiscarriageQuery.Data) {
        // The key is written even when myMiscarriage is null.
        writer.y0("myMiscarriage")
        T.d_2.b(T.d_2.c(MiscarriageImageAdapter, true)).a(writer, customScalarAdapters, value.myMiscarriage)
    }
}
