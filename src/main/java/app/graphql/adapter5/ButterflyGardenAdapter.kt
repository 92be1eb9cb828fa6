package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadButterflyGardenQuery

@StabilityInferred(parameters = 0)
object ButterflyGardenAdapter : T.b_2<ReadButterflyGardenQuery.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadButterflyGardenQuery.Data {
        var myButterflyGarden: ReadButterflyGardenQuery.MyButterflyGarden? = null
        // The second argument here is true, while the sibling adapters pass false. Read and write
        // must pass the same value.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            myButterflyGarden = T.d_2.b(T.d_2.c(MediaItemAdapter, true)).b(reader, customScalarAdapters)
        }
        // An absent field leaves myButterflyGarden null.
        return ReadButterflyGardenQuery.Data(
            myButterflyGarden = myButterflyGarden
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadButterflyGardenQuery.Data) {
        writer.y0("myButterflyGarden")
        T.d_2.b(T.d_2.c(MediaItemAdapter, true)).a(writer, customScalarAdapters, value.myButterflyGarden)
    }

    val RESPONSE_NAMES = listOf("myButterflyGarden")
}
