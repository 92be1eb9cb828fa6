package app.graphql.adapter5

import app.graphql2.CreateCustomBabyNameMutation

object CreateCustomBabyNameAdapter : T.b_2<CreateCustomBabyNameMutation.Data> {
    val RESPONSE_NAMES = listOf("createCustomBabyName")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): CreateCustomBabyNameMutation.Data {
        // createCustomBabyName may be absent and then stays null. Once present, its inner status
        // is required by CustomNameStatusAdapter.
        var createCustomBabyName: CreateCustomBabyNameMutation.CreateCustomBabyName? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> createCustomBabyName = T.d_2.b(T.d_2.c(CustomNameStatusAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateCustomBabyNameMutation.Data(
                createCustomBabyName = createCustomBabyName
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CreateCustomBabyNameMutation.Data) {
        // The key is written even when createCustomBabyName is null.
        writer.y0("createCustomBabyName")
        T.d_2.b(T.d_2.c(CustomNameStatusAdapter, false)).a(writer, customScalarAdapters, value.createCustomBabyName)
    }
}
