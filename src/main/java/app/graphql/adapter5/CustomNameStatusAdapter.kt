package app.graphql.adapter5

import app.graphql2.CreateCustomBabyNameMutation
import app.model.input.CustomNameStatus

object CustomNameStatusAdapter : T.b_2<CreateCustomBabyNameMutation.CreateCustomBabyName> {
    val RESPONSE_NAMES = listOf("status")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): CreateCustomBabyNameMutation.CreateCustomBabyName {
        var status: CustomNameStatus? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> {
                    // A null status value makes !! throw here instead of leaving status null.
                    val rawValue = reader.o()!!
                    // Values the client does not know map to UNKNOWN__
                    status = CustomNameStatus.values().firstOrNull { it.rawValue == rawValue } ?: CustomNameStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // A response without "status" throws NullPointerException here.
        return CreateCustomBabyNameMutation.CreateCustomBabyName(
                status = status!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CreateCustomBabyNameMutation.CreateCustomBabyName) {
        writer.y0("status")
        writer.y(value.status.rawValue)
    }
}
