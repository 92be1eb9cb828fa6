package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateUnbornMutation

@StabilityInferred(parameters = 0)
object ChildAdapter : T.b_2<CreateUnbornMutation.CreateUnborn> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): CreateUnbornMutation.CreateUnborn {
        var child: CreateUnbornMutation.Child? = null
        // A result other than 0 ends the loop. An absent "child" leaves the payload's child null
        // rather than failing.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            child = T.d_2.b(T.d_2.c(GenderIdAdapter, false)).b(reader, customScalarAdapters)
        }
        return CreateUnbornMutation.CreateUnborn(
            child = child
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CreateUnbornMutation.CreateUnborn) {
        writer.y0("child")
        // Must use the same wrapped GenderIdAdapter as the read path.
        T.d_2.b(T.d_2.c(GenderIdAdapter, false)).a(writer, customScalarAdapters, value.child)
    }

    val RESPONSE_NAMES = listOf("child")
}
