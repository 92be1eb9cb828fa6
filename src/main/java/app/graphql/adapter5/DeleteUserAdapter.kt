package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteAccountMutation

/**
 * The data of DeleteAccountMutation: "deleteUser" with its optional status.
 */
@StabilityInferred(parameters = 0)
object DeleteUserAdapter : T.b_2<DeleteAccountMutation.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): DeleteAccountMutation.Data {
        var deleteUser: DeleteAccountMutation.DeleteUser? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> deleteUser = T.d_2.b(T.d_2.c(PayloadAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteAccountMutation.Data(
            deleteUser = deleteUser
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DeleteAccountMutation.Data) {
        writer.y0("deleteUser")
        T.d_2.b(T.d_2.c(PayloadAdapter, false)).a(writer, customScalarAdapters, value.deleteUser)
    }

    val RESPONSE_NAMES = listOf("deleteUser")

    private object PayloadAdapter : T.b_2<DeleteAccountMutation.DeleteUser> {
        override fun b(reader: W.f, customScalarAdapters: T.A_2): DeleteAccountMutation.DeleteUser {
            var status: app.model.input.StatusType? = null
            while (true) {
                when (reader.i0(FIELDS)) {
                    0 -> status = T.d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteAccountMutation.DeleteUser(
                status = status
            )
        }

        override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DeleteAccountMutation.DeleteUser) {
            writer.y0("status")
            T.d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
        }

        val FIELDS = listOf("status")
    }
}
