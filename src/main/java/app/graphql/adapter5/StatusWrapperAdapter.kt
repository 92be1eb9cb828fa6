package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteStarChildMutation
import app.model.input.StatusType
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object StatusWrapperAdapter : b_2<DeleteStarChildMutation.DeleteStarchild> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): DeleteStarChildMutation.DeleteStarchild {
        var status: StatusType? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // Conversion goes to StatusTypeAdapter instead of being matched against rawValue
                // inline as in the sibling status adapters.
                0 -> status = d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // status is passed on as nullable, so a missing key is not an error here.
        return DeleteStarChildMutation.DeleteStarchild(
            status = status
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: DeleteStarChildMutation.DeleteStarchild,
    ) {
        writer.y0("status")
        d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
    }
}
