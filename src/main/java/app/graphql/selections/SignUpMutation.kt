/*
 * Builds the signUp mutation's selections, three levels deep. A value field goes under
 * refreshToken, refreshToken goes under the root signUp field, and the root list is held in data.
 * The init block builds these from the innermost out, because each list embeds the one before it.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedSignUpType
import app.model.input.RefreshTokenType
import app.model.input.StringType

/** Compiled selections of the signUp mutation. */
object SignUpMutation {

    @JvmField
    val refreshTokenSelections: List<y_2>

    @JvmField
    val signUpSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        // The value field's type is StringType passed through u_2.b, while the refreshToken type
        // above it is used directly.
        val valueType = u_2.b(StringType.type)
        refreshTokenSelections = listOf(
            s_2("value", valueType, null, emptyList(), emptyList(), emptyList())
        )
        val refreshTokenType = RefreshTokenType.type
        signUpSelections = listOf(
            s_2("refreshToken", refreshTokenType, null, emptyList(), emptyList(), refreshTokenSelections)
        )
        val mutationType = MutatedSignUpType.type
        // Both strings that identify the argument are "signUp".
        val arguments = a_2.c("signUp", a0_2.a(mutationType, "type", "signUp"))
        data = listOf(
            s_2("signUp", mutationType, null, emptyList(), arguments, signUpSelections)
        )
    }
}
