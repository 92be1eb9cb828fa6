package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateUnbornMutation

@StabilityInferred(parameters = 0)
object CreateUnbornAdapter : T.b_2<CreateUnbornMutation.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): CreateUnbornMutation.Data {
        var createUnborn: CreateUnbornMutation.CreateUnborn? = null
        // An absent "createUnborn" ends the loop with createUnborn null, which Data accepts.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            createUnborn = T.d_2.b(T.d_2.c(ChildAdapter, false)).b(reader, customScalarAdapters)
        }
        return CreateUnbornMutation.Data(
            createUnborn = createUnborn
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CreateUnbornMutation.Data) {
        writer.y0("createUnborn")
        // Reuses ChildAdapter with the same arguments as reading, so both directions agree.
        T.d_2.b(T.d_2.c(ChildAdapter, false)).a(writer, customScalarAdapters, value.createUnborn)
    }

    val RESPONSE_NAMES = listOf("createUnborn")
}
