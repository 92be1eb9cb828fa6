package nl24.baby.android.activity.main.fragment.images_viewer

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import app.injection.ApolloModule
import app.injection.NetworkModule
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.network.ApolloHolder
import com.google.gson.Gson
import community.StandIn
import feedtest.SignedIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J32: the full-screen viewer first shows the card's images it was handed, then the card's high-resolution files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagesViewerJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun theViewerSwapsInTheCardsHighResolutionImages() {
        val (token, _) = standIn.signUp("viewer@example.org")
        val child = post(token, "mutation(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to "Sam", "dateOfBirth" to "2025-06-01", "gender" to "BOY"))).at("createChild", "child", "id")
        val card = post(token, "mutation(\$b: CreateBraveVanInput!) { createBraveVan(createBraveVan: \$b) { braveVan { id } } }",
            mapOf("b" to mapOf("childId" to child, "type" to "CHILD_PICTURE", "dateAt" to "2026-01-10"))).at("createBraveVan", "braveVan", "id")
        for (image in listOf("img-a", "img-b")) {
            post(token, "mutation(\$i: CreateDiaryImageInput) { createDiaryImage(createDiaryImage: \$i) { id } }",
                mapOf("i" to mapOf("id" to image, "cardId" to card, "width" to 800, "height" to 600)))
        }
        // The app's client as DependencyContainer builds it (the view model reads it through ApolloHolder).
        val builder = S.b_2.a_2()
        builder.f = standIn.server.url("/graphql")
        builder.c.add(SignedIn.Bearer(token))
        builder.b(DateScalarType.type, ApolloModule())
        builder.b(DateTimeScalarType.type, NetworkModule())
        ApolloHolder.apolloClient = builder.c()

        val viewModel = ImagesViewerViewModel(ApolloHolder)
        viewModel.loadArguments(bundleOf("urls" to arrayOf("thumb-a"), "braveVanId" to card))
        assertTrue(viewModel.images.value!!.single().url == "thumb-a")

        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.images.value!!.size != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val files = viewModel.images.value!!.map { it.url }
        assertEquals(files.toString(), 2, files.size)
        assertTrue(files.toString(), files[0].contains("img-a") && files[1].contains("img-b"))
    }

    private fun post(token: String, document: String, variables: Map<String, Any?>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(standIn.server.url("/graphql")).header("Authorization", "Bearer $token").post(body).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *> }
    }

    private fun Any?.at(vararg keys: String): String = keys.fold(this) { node, key -> (node as Map<*, *>)[key] } as String
}
