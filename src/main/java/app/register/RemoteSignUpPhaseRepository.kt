/*
 * Works out the user's sign-up phase from a profile query and saves it with an UpdateBioMutation.
 * The profile's children and wishToConceive go through TrimesterPhase.computePhase and then
 * parsePhase. The parsed value is wrapped into UpdateUserInput.signUpPhase. Nothing is returned.
 */
package app.register

import app.graphql2.UpdateBioMutation
import app.model.input.UpdateUserInput
import kotlinx.coroutines.CancellationException

class RemoteSignUpPhaseRepository(
    private val apolloClient: S.b_2,
) : SignUpSubmitter {

    private val mapper = app.analytics2.TrimesterPhase

    override suspend fun submit() {
        try {
            val profileResponse = S.a_2(
                apolloClient,
                app.diary.graphql.ProfileQuery()
            ).d()
            // Returns with no mutation when b() is true or c is null.
            if (profileResponse.b() || profileResponse.c == null) return

            // A null me throws here. The catch below prints the exception and the call returns
            // normally.
            val me = profileResponse.c?.me ?: throw IllegalArgumentException("Required value was null.")
            // A null children list is treated as empty before computePhase runs.
            val children = me.myChildren.children ?: emptyList()
            val phase = mapper.computePhase(children, me.wishToConceive)
            val phaseEnum = mapper.parsePhase(phase)

            val input = UpdateUserInput(
                signUpPhase = T.W_2.b_2(phaseEnum)
            )
            // The mutation's response is not inspected, so only an exception from it is reported.
            S.a_2(
                apolloClient,
                UpdateBioMutation(input)
            ).d()
        } catch (e: Exception) {
            // Cancellation is passed on. Other errors are printed and not rethrown, as
            // registrationScreenSuggestionsEffect launches this with no handler.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
