package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.LogInMutation

@StabilityInferred(parameters = 0)
object ValueAdapter : T.b_2<LogInMutation.RefreshToken> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): LogInMutation.RefreshToken {
        var value: String? = null
        // Any result other than 0 ends the loop. If "value" never appears, value stays null and
        // the assertion below throws.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            value = T.d_2.a.b(reader, customScalarAdapters)
        }
        return LogInMutation.RefreshToken(
            value = value!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: LogInMutation.RefreshToken) {
        writer.y0("value")
        T.d_2.a.a(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES = listOf("value")
}
