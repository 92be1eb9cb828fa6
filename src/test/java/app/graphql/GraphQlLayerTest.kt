/*
 * Starts a local GraphQL server before each test and closes it afterward. The test exercises the
 * app's generated GraphQL code in two ways: adapters run directly against map-backed JSON readers
 * and writers, and operations are sent through the app's Apollo client to that server. Users are
 * created by raw HTTP posts built with OkHttp and Gson, a sign-up followed by an access-token
 * query. The resulting token is attached to the client's requests by the Bearer interceptor.
 */
package app.graphql

import app.graphql.adapter4.DorraRoAdapter
import app.graphql.adapter7.ArticleInputAdapter
import app.feed.query.FeedGetCardQuery
import app.graphql2.CreateUnbornMutation
import app.graphql2.ReadMeProfileQuery
import app.injection.ApolloModule
import app.graphql2.ReadTopicQuery
import app.injection.NetworkModule
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.model.input.UpdateBraveVanInput
import app.model.input.CreateUnbornInput
import app.model.input.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.GraphQLServer
import java.time.LocalDate

/**
 * The GraphQL layer: the app's operations go out through the ApolloClient that the app's builder (S.b_2.a_2) makes,
 * to the GraphQL stand-in, and the app's own adapters read the answers.
 */
class GraphQlLayerTest {
    private lateinit var server: GraphQLServer

    /**
     * A new server is started before and closed after every test, so tests do not share one
     * running server.
     */
    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    @Test
    fun anInputLeavesAbsentFieldsOutAndSendsPresentNullAsNull() {
        // Converts LocalDate to and from its ISO-8601 text. It is registered for the Date scalar,
        // although dateAt is Present(null) here, so no date string is actually written.
        val dates = object : Adapter<LocalDate> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = LocalDate.parse(reader.nextString())
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) { writer.value(value.toString()) }
        }
        // Absent and Present(null) differ: the absent body is left out of the JSON entirely, while
        // the present null dateAt is written as an explicit null, as the expected map shows.
        val input = UpdateBraveVanInput(
            body = graphql.Optional.Absent,
            dateAt = graphql.Optional.Present(null),
            id = "card",
            tagId = graphql.Optional.Present("tag"),
            title = graphql.Optional.Present("Title"),
        )
        val writer = MapJsonWriter()
        // The adapter writes only the fields, so the test opens and closes the enclosing object
        // itself; root() then returns that object as a map.
        writer.beginObject()
        ArticleInputAdapter.toJson(writer, CustomScalarAdapters.Builder().add(DateScalarType.type, dates).build(), input)
        writer.endObject()
        assertEquals(mapOf("dateAt" to null, "id" to "card", "tagId" to "tag", "title" to "Title"), writer.root())
    }

    @Test
    fun aTopicIsReadByItsSlugWithTheCallersFollowerAndAuthor() {
        // The topic is created with a raw mutation, so only the reading side goes through the
        // app's code. Creating and reading with the same token lets the test expect the creator's
        // own follow entry and an author that matches the caller.
        val token = signedInToken()
        val slug = post(
            "mutation CreateTopic(\$createTopic: CreateTopicInput!) { createTopic(createTopic: \$createTopic) { topic { slug } } }",
            mapOf("createTopic" to mapOf("groupId" to "twins", "name" to "Twin tips", "content" to "Sleep")),
            token,
        ).path("createTopic", "topic", "slug")
        val client = S.b_2.a_2().apply {
            f = server.url("/graphql")
            c.add(Bearer(token))
            b(DateTimeScalarType.type, NetworkModule())
        }.c()
        val topic = runBlocking { S.a_2(client, ReadTopicQuery(slug)).d() }.a().topic!!
        assertEquals("Twin tips", topic.name)
        assertEquals(1, topic.followCount)
        assertTrue(topic.follower!!.topicFollower.pushEnabled)
        // Both ids come from the same response. Equality shows the server marked the topic's
        // author as the calling user.
        assertEquals(topic.user!!.id, topic.user!!.onCurrentUser!!.id)
    }

    @Test
    fun myProfileIsReadWithTheUnbornChildIAdded() {
        val client = S.b_2.a_2().apply {
            f = server.url("/graphql")
            c.add(Bearer(signedInToken()))
            // Both the Date and DateTime scalars get adapters, because the unborn's dueDate is
            // read back and compared as a LocalDate.
            b(DateScalarType.type, ApolloModule())
            b(DateTimeScalarType.type, NetworkModule())
        }.c()
        val dueDate = LocalDate.of(2027, 3, 1)
        runBlocking {
            S.a_2(client, CreateUnbornMutation(CreateUnbornInput(dueDate, Gender.FEMALE, "unborn-1", T.W_2.b_2("Mia"), T.W_2.b_2(true)))).d()
        }
        val me = runBlocking { S.a_2(client, ReadMeProfileQuery()).d() }.a().me!!
        // single() fails if the new user has anything other than exactly one child, so the profile
        // holds just the unborn added above.
        val child = me.myChildren.children!!.single().myChild
        assertEquals(dueDate, child.onUnborn!!.dueDate)
        assertEquals("Mia", child.onUnborn!!.foetusName)
        // The child is an Unborn, so only onUnborn is filled and onChild is null, as for any
        // inline fragment of a different type.
        assertNull(child.onChild)
        assertTrue(me.canChangeUsername)
    }

    @Test
    fun aFeedCardFillsOnlyTheFragmentOfItsTypeWithItsSponsor() {
        // Uses the client helper, which adds only the server address and the token.
        val card = runBlocking { S.a_2(client(signedInToken()), FeedGetCardQuery("card-poll-14")).d() }.a().card!!.feedCard
        // __typename shows which inline fragment the response filled: PollCard fills onPollCard
        // and leaves onTextCard and onAdCard null.
        assertEquals("PollCard", card.__typename)
        assertEquals("Baby shop", card.onPollCard!!.pollCardSponsor!!.sponsor.name)
        assertEquals(listOf("Great", "Tired"), card.onPollCard!!.pollQuestions!!.map { it.label })
        assertNull(card.onTextCard)
        assertNull(card.onAdCard)
    }

    @Test
    fun aGrowthCardKeepsTheTextsOfItsListThatAreThere() {
        // textList holds one text and one null. The adapter keeps only the non-null entry, so a
        // two-entry list reads back as a one-entry list.
        val card = mapOf("day" to 3, "length" to "50 cm", "trackingKey" to "growth-3", "textList" to listOf("Sleeps a lot", null), "weight" to "3 kg")
        assertEquals(listOf("Sleeps a lot"), DorraRoAdapter.obj().fromJson(MapJsonReader(card), CustomScalarAdapters.Empty).textList)
    }

    private fun client(token: String?): S.b_2 {
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        // The interceptor is added only when a token is given; a null token gives a client that
        // sends no Authorization header.
        if (token != null) builder.c.add(Bearer(token))
        return builder.c()
    }

    private class Bearer(private val token: String) : ApolloInterceptor {
        /**
         * Adds the Authorization header to each request passing through the chain; it builds a new
         * request with newBuilder instead of changing the one passed in.
         */
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
            chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
    }

    /** Signs a new user up and returns an access token, as the app's log-in screens would. */
    private fun signedInToken(): String {
        // Sign-up returns a refresh token, which the second request exchanges for the access token
        // the tests send.
        val refresh = post(
            "mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }",
            mapOf("signUp" to mapOf("email" to "gql@example.org", "password" to "secret12")),
        ).path("signUp", "refreshToken", "value")
        return post(
            "query AccessToken(\$accessTokenInput: AccessTokenInput!) { accessToken(accessToken: \$accessTokenInput) { value } }",
            mapOf("accessTokenInput" to mapOf("refreshToken" to refresh)),
        ).path("accessToken", "value")
    }

    private fun post(document: String, variables: Map<String, Any?>, token: String? = null): Map<*, *> {
        // The variables go in their own JSON object next to the query, as GraphQL over HTTP
        // expects, so the dollar-prefixed names in the documents bind to them.
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url("/graphql")).post(body)
        if (token != null) request.header("Authorization", "Bearer $token")
        // use closes the response after reading. Only the data object is returned; if data is
        // null, the cast fails with an exception.
        OkHttpClient().newCall(request.build()).execute().use {
            return (Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>)
        }
    }

    /**
     * Walks nested maps one key at a time. A missing key or a step that is not a map makes a cast
     * throw, and so does a final value that is not a String.
     */
    private fun Map<*, *>.path(vararg keys: String): String {
        var node: Any? = this
        for (key in keys) node = (node as Map<*, *>)[key]
        return node as String
    }
}
