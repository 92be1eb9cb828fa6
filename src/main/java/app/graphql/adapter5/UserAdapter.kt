package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateEmailMutation

@StabilityInferred(parameters = 0)
object UserAdapter : T.b_2<UpdateEmailMutation.UpdateUser> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): UpdateEmailMutation.UpdateUser {
        var user: UpdateEmailMutation.User? = null
        // Only "user" is matched. If it is absent, user stays null, which the payload accepts.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            user = T.d_2.b(T.d_2.c(IdEmailAdapter, false)).b(reader, customScalarAdapters)
        }
        return UpdateEmailMutation.UpdateUser(
            user = user
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateEmailMutation.UpdateUser) {
        writer.y0("user")
        // Keep these wrapper arguments identical to the ones used when reading.
        T.d_2.b(T.d_2.c(IdEmailAdapter, false)).a(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf("user")
}
