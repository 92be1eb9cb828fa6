/*
 * Signs a user up through a GraphQL mutation and turns the outcome into an AuthState. The
 * request's fields go into a SignUpInput and the mutation runs on the Apollo client. On success
 * the refresh token is saved to TokenStorage and then wrapped in SignedUp. GraphQL errors go
 * through mapErrorKey, and HTTP or network exceptions map to fixed states.
 */
package app.register

import addkid.model.AuthState
import app.account.SignUpRequest
import app.dispatch.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import app.graphql2.SignUpMutation
import app.locale.LocaleMapper
import app.model.input.SignUpInput
import app.network.TokenStorage

internal class ApiCampaignRepository(
    private val apolloClient: ApolloClient,
    private val apiStorage: TokenStorage,
    private val localeMapper: LocaleMapper
) : KidDataStore {
    override suspend fun store(request: SignUpRequest): AuthState {
        return try {
            val response = apolloClient
                .mutation(
                    SignUpMutation(
                        signUp = SignUpInput(
                            deviceKey = T.W_2.b_2(request.deviceKey),
                            email = request.email,
                            locale = T.W_2.b_2(
                                localeMapper.toGraphqlLocale(request.locale)
                            ),
                            password = request.password
                        )
                    )
                )
                .execute()

            // Only the first error's extensions decide the returned state; any later errors are
            // not read.
            if (response.hasErrors()) {
                return mapErrorKey(extensions = response.errors?.firstOrNull()?.extensions)
            }

            // A missing token throws IllegalArgumentException, which neither catch block handles,
            // so it propagates out of store.
            requireNotNull(response.data?.signUp?.refreshToken?.value).also {
                apiStorage.saveRefreshToken(it)
            }.let(AuthState::SignedUp)

        } catch (e: ApolloHttpException) {
            return AuthState.SignedOut
        } catch (e: ApolloNetworkException) {
            return AuthState.SignInFailed
        }
    }

    /**
     * Compares the error_key extension by equality; a null map, a missing key or any other value
     * yields SignedOut.
     */
    private fun mapErrorKey(extensions: Map<String, Any?>?): AuthState =
        when {
            extensions?.get("error_key") == "blocked" -> {
                AuthState.SignedIn
            }
            extensions?.get("error_key") == "validation_error" -> {
                AuthState.SigningIn
            }
            else -> {
                AuthState.SignedOut
            }
        }
}
