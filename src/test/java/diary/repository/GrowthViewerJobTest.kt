package diary.repository

import android.app.Application
import app.injection.ApolloModule
import app.injection.NetworkModule
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.network.ApolloHolder
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import com.google.gson.Gson
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.models.BraveVanUiModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J31: the growth viewer lists one child's photo cards of the kind it shows, and only that child's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrowthViewerJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun theViewerListsTheChildsPicturesOfItsKind() {
        val (token, userId) = standIn.signUp("parent@example.org")
        val child = post(token, "mutation(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to "Sam", "dateOfBirth" to "2025-06-01", "gender" to "BOY"))).at("createChild", "child", "id")
        val other = post(token, "mutation(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to "Kim", "dateOfBirth" to "2024-02-01", "gender" to "GIRL"))).at("createChild", "child", "id")
        for ((childId, type) in listOf(child to "CHILD_PICTURE", child to "CHILD_PICTURE", child to "BELLY_PICTURE", other to "CHILD_PICTURE")) {
            post(token, "mutation(\$b: CreateBraveVanInput!) { createBraveVan(createBraveVan: \$b) { braveVan { id } } }",
                mapOf("b" to mapOf("childId" to childId, "type" to type, "dateAt" to "2026-01-10")))
        }
        // The app's client as DependencyContainer builds it: the signed-in user's bearer and its Date/DateTime adapters.
        val builder = S.b_2.a_2()
        builder.f = standIn.server.url("/graphql")
        builder.c.add(Bearer(token))
        builder.b(DateScalarType.type, ApolloModule())
        builder.b(DateTimeScalarType.type, NetworkModule())
        ApolloHolder.apolloClient = builder.c()

        val pictures = runBlocking { ImageRepositoryImpl().uploadImage(userId, child, 10, BraveVanUiModel.VerticalImage.ChildPicture, null) }
        assertEquals(2, pictures!!.size)
        assertEquals(setOf("ChildPictureBraveVan"), pictures.map { it.__typename }.toSet())
        val all = runBlocking { ImageRepositoryImpl().uploadImage(userId, child, 10, null, null) }
        assertEquals(3, all!!.size)
    }

    private class Bearer(private val token: String) : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
            chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
    }

    private fun post(token: String, document: String, variables: Map<String, Any?>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(standIn.server.url("/graphql")).header("Authorization", "Bearer $token").post(body).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *> }
    }

    private fun Any?.at(vararg keys: String): String = keys.fold(this) { node, key -> (node as Map<*, *>)[key] } as String
}
