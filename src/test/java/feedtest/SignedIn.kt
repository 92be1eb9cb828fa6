package feedtest

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubserver.GraphQLServer

/** A new user signed up on the stand-in server, as the app's sign-up screens would, and the app's client carrying its token. */
object SignedIn {
    fun token(server: GraphQLServer): String {
        val refresh = post(server,
            "mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }",
            mapOf("signUp" to mapOf("email" to "feed${System.nanoTime()}@example.org", "password" to "secret12")),
        ).let { ((it["signUp"] as Map<*, *>)["refreshToken"] as Map<*, *>)["value"] as String }
        return post(server,
            "query AccessToken(\$accessTokenInput: AccessTokenInput!) { accessToken(accessToken: \$accessTokenInput) { value } }",
            mapOf("accessTokenInput" to mapOf("refreshToken" to refresh)),
        ).let { (it["accessToken"] as Map<*, *>)["value"] as String }
    }

    /** The app's Apollo client (S.b_2 as the app builds it) sending [token], if any, as its bearer. */
    fun client(server: GraphQLServer, token: String?): S.b_2 {
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        if (token != null) builder.c.add(Bearer(token))
        return builder.c()
    }

    internal class Bearer(private val token: String) : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
            chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
    }

    private fun post(server: GraphQLServer, document: String, variables: Map<String, Any?>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url("/graphql")).post(body).build()).execute().use {
            return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>
        }
    }
}
