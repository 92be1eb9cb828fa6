package nl24.baby.android.feature.checklist

import android.app.Application
import android.os.Looper
import app.checklist.mapper.ChecklistMapper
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
import app.checklist.repository.DefaultChecklistRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl24.baby.android.feature.checklist.list.ChecklistListState
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** J58: the checklists screen's view model over the app's repository and client, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistJobTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    /** The client as the app builds it, pointed at the stand-in, for a newly signed-up user. */
    private fun client(): S.b_2 {
        val refresh = post(
            "mutation SignUp(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to "lists@example.org", "password" to "secret12")),
        )["signUp"]["refreshToken"]["value"]
        val token = post(
            "query AccessToken(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }",
            mapOf("a" to mapOf("refreshToken" to refresh)),
        )["accessToken"]["value"]
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        builder.c.add(object : ApolloInterceptor {
            override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
                chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
        })
        return builder.c()
    }

    @Suppress("UNCHECKED_CAST")
    private operator fun Any?.get(key: String): Any? = (this as Map<String, Any?>).getValue(key)

    private fun post(document: String, variables: Map<String, Any?>): Any? {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url("/graphql")).post(body).build()).execute().use {
            return Gson().fromJson(it.body!!.string(), Map::class.java)["data"]
        }
    }

    /** Collects the state as a screen would until it leaves its first value, and returns it. */
    private fun <T> settle(state: StateFlow<T>): T {
        val first = state.value
        val job = CoroutineScope(Dispatchers.Main).launch { state.collect {} }
        val end = System.currentTimeMillis() + 10_000
        while (state.value == first && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        job.cancel()
        return state.value
    }

    @Test
    fun theListShowsTheServersChecklistsWithTheirItemCounts() {
        val viewModel = ChecklistListViewModel(DefaultChecklistRepository(client(), ChecklistMapper()))
        val state = settle(viewModel.uiState) as ChecklistListState.SuccessState
        assertEquals(listOf("Baby room" to 2, "Hospital bag" to 3), state.checklists.map { it.name to it.itemCount })
        assertEquals(listOf(0, 0), state.checklists.map { it.checkedCount })
    }
}
