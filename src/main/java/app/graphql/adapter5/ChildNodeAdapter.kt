package app.graphql.adapter5

import app.graphql2.UpdateUnbornMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * The response key is "child", but its value goes into the property named updateUnborn; the fields
 * inside are read by GenderIdAdapter2.
 */
object ChildNodeAdapter : b_2<UpdateUnbornMutation.UpdateUnbornChild> {
    val RESPONSE_NAMES: List<String> = listOf("child")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): UpdateUnbornMutation.UpdateUnbornChild {
        // Null if "child" is missing; the wrapper is still built.
        var updateUnborn: UpdateUnbornMutation.UpdateUnbornChildFields? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> updateUnborn = d_2.
                b(
                    d_2.c(
                    GenderIdAdapter2,
                    false
                )).
                b(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateUnbornMutation.UpdateUnbornChild(
            child = updateUnborn,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UpdateUnbornMutation.UpdateUnbornChild,
    ) {
        writer.y0("child")
        d_2.
        b(d_2.c(
            GenderIdAdapter2,
            false
        )).
        a(writer, customScalarAdapters, value.child)
    }
}
