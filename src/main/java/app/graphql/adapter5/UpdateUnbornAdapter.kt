package app.graphql.adapter5

import app.graphql2.UpdateUnbornMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object UpdateUnbornAdapter :
    b_2<UpdateUnbornMutation.UpdateUnbornData> {
    /**
     * The response key is "updateUnborn", but the value is stored in the Data property named
     * child.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateUnborn")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): UpdateUnbornMutation.UpdateUnbornData {
        var updateUnborn: UpdateUnbornMutation.UpdateUnbornChild? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> updateUnborn = d_2.
                b(
                    d_2.c(
                    ChildNodeAdapter,
                    false
                )).
                b(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateUnbornMutation.UpdateUnbornData(
            updateUnborn = updateUnborn,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UpdateUnbornMutation.UpdateUnbornData,
    ) {
        // Written under "updateUnborn" from value.child, mirroring the read mapping so the key is
        // the same in both directions.
        writer.y0("updateUnborn")
        d_2.
        b(d_2.c(
            ChildNodeAdapter,
            false
        )).
        a(writer, customScalarAdapters, value.updateUnborn)
    }
}
