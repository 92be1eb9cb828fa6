package community

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.findNavController
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.ContinuationInterceptor
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.GraphQLServer

/** The GraphQL stand-in for the community tests (on [port], any free one unless told: the app's own container talks to
 *  AppStart.PORT): users signed up as the app's sign-up would, and the app's client for one. */
class StandIn(port: Int = 0) : AutoCloseable {
    val server: GraphQLServer = GraphQLServer.start(port)

    /** Compose's main-thread dispatcher is one per JVM: a test that ended with a Compose frame or task asked for leaves it
     *  waiting for a callback that Robolectric dropped with that test's looper and Choreographer, so no screen after it
     *  would recompose. Each test forgets those of the tests before it, and so Compose's flag that a snapshot change is
     *  queued for the dispatcher (GlobalSnapshotManager's `sent`), which a forgotten task would leave set for good. */
    init {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            (field("toRunOnFrame").get(main) as MutableList<*>).clear()
            (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
            field("scheduledFrameDispatch").setBoolean(main, false)
            field("scheduledTrampolineDispatch").setBoolean(main, false)
        }
        (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent").apply { isAccessible = true }
            .get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
    }
    /** Where the app's flows are collected, as a screen collects them; ended with the stand-in. */
    private val scope = lazy { MainScope() }

    /** The app's own container (BabyApplication's). */
    val container get() = ApplicationProvider.getApplicationContext<BabyApplication>().generatedComponent() as DependencyContainer

    /** The view model [T] as the app's factory (ViewModelCImpl) builds it for a screen with the arguments [args], in the
     *  app's own container signed in with [token] as the sign-in screen leaves it. */
    inline fun <reified T> viewModel(token: String, vararg args: Pair<String, Any?>): T = viewModel(token, T::class.java.name, *args) as T

    fun viewModel(token: String, name: String, vararg args: Pair<String, Any?>): Any? {
        container.apiStorage.get().saveAccessToken(token)
        return ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle(mapOf(*args))).getViewModelKeys()[name]!!.get()
    }

    /** The rows a list shows of the pages of [flow], collected as the screen's adapter does. */
    fun <T : Any> shown(flow: Flow<PagingData<T>>, same: DiffUtil.ItemCallback<T>): AsyncPagingDataDiffer<T> =
        AsyncPagingDataDiffer(same, NoUpdates, Dispatchers.Main, Dispatchers.IO).also { scope.value.launch { flow.collectLatest(it::submitData) } }

    /** Runs the main looper until [done] (or 10 s). */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }

    /** MainActivity as the launcher starts it, for the user of [token] (and [refresh] if any) as the sign-in screen leaves them. */
    fun start(token: String, refresh: String? = null): MainActivity {
        container.apiStorage.get().saveAccessToken(token)
        if (refresh != null) container.apiStorage.get().saveRefreshToken(refresh)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** Goes to the destination or action [id] of MainActivity's navigation graph, with [args], as the screens' own links do. */
    fun open(activity: Activity, id: Int, args: Bundle? = null) {
        activity.findNavController(R.id.nav_host_fragment).navigate(id, args)
        idle()
    }

    /** The text the activity shows (views and Compose). */
    fun shown(activity: Activity): List<String> = AppStart.visibleText(activity)

    /** Runs the main looper until the activity shows [text] (or 10 s), and fails if it doesn't. */
    fun waitForText(activity: Activity, text: String) {
        waitUntil { shown(activity).any { text in it } }
        assertTrue("\"$text\" not in ${shown(activity)}", shown(activity).any { text in it })
    }

    /** Taps the shown element that reads [label] (a view's text, or a Compose node's text or description), as a finger would. */
    fun tap(activity: Activity, label: String) {
        val view = views(activity.window.decorView).filter { it.isShown }.firstOrNull { it is TextView && it.text.toString().equals(label, true) }
        if (view != null) {
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            (clickable ?: view).performClick()
        } else {
            val node = nodes(activity).first { node ->
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { androidx.compose.ui.text.AnnotatedString(it) })
                    .any { it.text.equals(label, true) } && node.config.getOrNull(SemanticsActions.OnClick) != null
            }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    /** The Compose nodes the activity shows, merged as a finger sees them. */
    fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView).filter { it.isAttachedToWindow && it.isShown }
        .filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /** Takes [activity]'s screen off the window (its compositions, animations and dialogs end) and runs their last frames,
     *  so that no Compose frame or task is left queued for the next test. */
    fun takeDown(activity: Activity?) {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
    }

    /** A new user's access token and id. */
    fun signUp(email: String): Pair<String, String> {
        val refresh = post(null, "mutation(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to email, "password" to "secret12")))["signUp"].at("refreshToken", "value")
        val token = post(null, "query(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }",
            mapOf("a" to mapOf("refreshToken" to refresh)))["accessToken"].at("value")
        return token to post(token, "{ me { id } }", emptyMap())["me"].at("id")
    }

    /** A topic that the user of [token] starts in [groupId] (the Health category unless told), with the tag [tagId] if any; its id. */
    fun topic(token: String, name: String, groupId: String = "category-health", tagId: String? = null): String =
        post(token, "mutation(\$t: CreateTopicInput!) { createTopic(createTopic: \$t) { topic { id } } }",
            mapOf("t" to mapOf("groupId" to groupId, "name" to name, "content" to "$name?", "tagIds" to listOfNotNull(tagId))))["createTopic"].at("topic", "id")

    /** The user of [token] registers a born child; its id. */
    fun child(token: String, name: String, dateOfBirth: String, gender: String = "BOY"): String =
        post(token, "mutation(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to name, "dateOfBirth" to dateOfBirth, "gender" to gender))).at("createChild", "child", "id")

    /** The user of [token] writes a diary card of [type] for the child [childId], dated [date]; its id. */
    fun braveVan(token: String, childId: String, title: String, type: String, date: String): String =
        post(token, "mutation(\$b: CreateBraveVanInput!) { createBraveVan(createBraveVan: \$b) { braveVan { id } } }",
            mapOf("b" to mapOf("childId" to childId, "type" to type, "title" to title, "dateAt" to date))).at("createBraveVan", "braveVan", "id")

    /** The user of [token] replies [text] in the topic [topicId]. */
    fun reply(token: String, topicId: String, text: String) {
        post(token, "mutation(\$m: CreateMessageInput!) { createMessage(createMessage: \$m) { message { id } } }",
            mapOf("m" to mapOf("topicId" to topicId, "content" to text)))
    }

    /** The user of [token] joins the group [groupId]. */
    fun join(token: String, groupId: String) {
        post(token, "mutation(\$m: CreateMemberInput!) { createMember(createMember: \$m) { member { id } } }", mapOf("m" to mapOf("groupId" to groupId)))
    }

    /** The user of [token] asks the user [otherId] for friendship, and that user (of [otherToken]) accepts. */
    fun befriend(token: String, otherId: String, otherToken: String, myId: String) {
        post(token, "mutation(\$f: SendFriendshipRequestInput!) { sendFriendshipRequest(sendFriendshipRequest: \$f) { friendship { id } } }",
            mapOf("f" to mapOf("userId" to otherId)))
        post(otherToken, "mutation(\$f: AcceptFriendshipRequestInput!) { acceptFriendshipRequest(acceptFriendshipRequest: \$f) { friendship { id } } }",
            mapOf("f" to mapOf("userId" to myId)))
    }

    /** The user of [token] writes [text] to the user [toUserId] in their chat conversation. */
    fun chat(token: String, toUserId: String, text: String) {
        val conversation = post(token, "query(\$c: ChatConversationInput!) { chatConversation(chatConversation: \$c) { id } }",
            mapOf("c" to mapOf("userIds" to listOf(toUserId))))["chatConversation"].at("id")
        post(token, "mutation(\$m: CreateChatMessageInput!) { createChatMessage(createChatMessage: \$m) { status } }",
            mapOf("m" to mapOf("conversationId" to conversation, "content" to text)))
    }

    /** The ApolloClient the app's builder (S.b_2.a_2) makes, against the stand-in, signed in with [token] if any, with the
     *  DateTime adapter that DependencyContainer registers (app.injection.NetworkModule). */
    fun client(token: String?): S.b_2 {
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        builder.b(app.model.input.DateTimeScalarType.type, app.injection.NetworkModule())
        if (token != null) builder.c.add(Bearer(token))
        return builder.c()
    }

    private class Bearer(private val token: String) : com.apollographql.apollo3.interceptor.ApolloInterceptor {
        override fun <D : com.apollographql.apollo3.api.Operation.Data> intercept(
            request: com.apollographql.apollo3.api.ApolloRequest<D>, chain: com.apollographql.apollo3.interceptor.ApolloInterceptorChain,
        ) = chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
    }

    /** The data the stand-in answers [document] with, sent as the user of [token] if any (none where it answers errors only). */
    fun data(token: String?, document: String, variables: Map<String, Any?>): Map<*, *>? {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url("/graphql")).post(body)
        if (token != null) request.header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use { return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>? }
    }

    fun post(token: String?, document: String, variables: Map<String, Any?>): Map<*, *> = data(token, document, variables) ?: error("no data: $document")

    private fun Any?.at(vararg keys: String): String = keys.fold(this) { node, key -> (node as Map<*, *>)[key] } as String

    override fun close() {
        if (scope.isInitialized()) scope.value.cancel()
        server.close()
    }
}

/** [view] and every view under it. */
fun views(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

/** Lays out the activity's Compose views as a frame would: Robolectric draws no frame, and a Compose view of fixed size
 *  lays out changed content only when drawn (what Compose's own test rule does between steps). */
fun frame(activity: Activity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

/** Runs the main looper's tasks one at a time until [done] (or 10 s), for screens that keep asking for frames or animate
 *  without end, so that the looper is never idle. */
fun runUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
        Thread.sleep(5)
    }
}
