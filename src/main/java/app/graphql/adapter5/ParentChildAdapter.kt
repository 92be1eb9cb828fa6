package app.graphql.adapter5

import app.graphql2.UpdateStarChildMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * Maps the payload object, whose only field is "child"; the nested object is read and written
 * through IdDataAdapter.
 */
object ParentChildAdapter : b_2<UpdateStarChildMutation.UpdateStarChildPayload> {
    val RESPONSE_NAMES: List<String> = listOf("child")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): UpdateStarChildMutation.UpdateStarChildPayload {
        // Stays null when the response has no "child" key, and the payload is built with that
        // null.
        var child: UpdateStarChildMutation.UpdateStarChildChild? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> child = d_2.
                b(
                    d_2.c(
                    IdDataAdapter,
                    false
                )).
                b(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateStarChildMutation.UpdateStarChildPayload(
            child = child,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UpdateStarChildMutation.UpdateStarChildPayload,
    ) {
        writer.y0("child")
        d_2.
        b(
            d_2.c(
            IdDataAdapter,
            false
        )).a(writer, customScalarAdapters, value.child)
    }
}
