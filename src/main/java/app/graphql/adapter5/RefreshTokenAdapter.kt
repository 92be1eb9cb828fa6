package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.LogInMutation

@StabilityInferred(parameters = 0)
object RefreshTokenAdapter : T.b_2<LogInMutation.SignIn> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): LogInMutation.SignIn {
        var refreshToken: LogInMutation.RefreshToken? = null
        // If "refreshToken" is absent, the loop ends at once and SignIn carries a null
        // refreshToken instead of throwing.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            refreshToken = T.d_2.b(T.d_2.c(ValueAdapter, false)).b(reader, customScalarAdapters)
        }
        return LogInMutation.SignIn(
            refreshToken = refreshToken
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: LogInMutation.SignIn) {
        writer.y0("refreshToken")
        // Keep the same wrapper arguments as the read path.
        T.d_2.b(T.d_2.c(ValueAdapter, false)).a(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES = listOf("refreshToken")
}
