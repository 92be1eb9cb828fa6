package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The GraphQL stand-in answering the app's own operation documents, read from the operation classes' sources. */
public class GraphQLServerTest {
    private final OkHttpClient http = new OkHttpClient();
    private GraphQLServer server;
    private String token;

    @Before public void start() throws Exception { server = GraphQLServer.start(0); }

    @After public void stop() throws Exception { server.close(); }

    @Test public void signUpLogInAndReadProfileWithTheToken() throws Exception {
        post("app/graphql2/SignUpMutation.kt", "SignUp", "signUp", Map.of("email", "ann@example.org", "password", "secret12"));
        String refresh = str(post("app/graphql2/LogInMutation.kt", "LogIn", "signIn", Map.of("email", "ann@example.org", "password", "secret12")),
                "data", "signIn", "refreshToken", "value");
        token = str(post("app/graphql/auth/AccessTokenQuery.kt", "AccessToken", "accessTokenInput", Map.of("refreshToken", refresh)),
                "data", "accessToken", "value");
        post("app/graphql2/CreateUnbornMutation.kt", "CreateUnborn", "createUnborn", Map.of("dueDate", "2027-05-01", "gender", "U", "id", "kid", "name", "Bean"));
        Map<?, ?> me = (Map<?, ?>) ((Map<?, ?>) post("app/diary/graphql/ProfileQuery.kt", "Profile").get("data")).get("me");
        assertEquals("ann", me.get("username"));
        assertEquals(List.of("Unborn", "Bean"), List.of(((Map<?, ?>) ((List<?>) me.get("children")).get(0)).get("__typename"),
                ((Map<?, ?>) ((List<?>) me.get("children")).get(0)).get("foetusName")));
    }

    @Test public void refusesAWrongPasswordAndUnknownOrExpiredTokens() throws Exception {
        String refresh = str(post("app/graphql2/SignUpMutation.kt", "SignUp", "signUp", Map.of("email", "bo@example.org", "password", "secret12")),
                "data", "signUp", "refreshToken", "value");
        assertEquals("invalid_credentials", errorKey(post("app/graphql2/LogInMutation.kt", "LogIn", "signIn", Map.of("email", "bo@example.org", "password", "nope"))));
        token = "not-a-token";
        assertEquals("unauthorized", errorKey(post("app/diary/graphql/ProfileQuery.kt", "Profile")));
        assertEquals("unauthorized", errorKey(post("app/graphql/auth/AccessTokenQuery.kt", "AccessToken", "accessTokenInput", Map.of("refreshToken", "x"))));
        long ttl = Backend.accessTokenSeconds;
        Backend.accessTokenSeconds = -1;
        try {
            token = str(post("app/graphql/auth/AccessTokenQuery.kt", "AccessToken", "accessTokenInput", Map.of("refreshToken", refresh)), "data", "accessToken", "value");
            assertEquals("unauthorized", errorKey(post("app/diary/graphql/ProfileQuery.kt", "Profile")));
        } finally {
            Backend.accessTokenSeconds = ttl;
        }
        token = str(post("app/graphql/auth/AccessTokenQuery.kt", "AccessToken", "accessTokenInput", Map.of("refreshToken", refresh)), "data", "accessToken", "value");
        assertEquals("bo", str(post("app/diary/graphql/ProfileQuery.kt", "Profile"), "data", "me", "username"));
    }

    @Test public void uploadedDiaryImageIsServedAndPushedToImageUpdated() throws Exception {
        String refresh = str(post("app/graphql2/SignUpMutation.kt", "SignUp", "signUp", Map.of("email", "cy@example.org", "password", "secret12")),
                "data", "signUp", "refreshToken", "value");
        token = str(post("app/graphql/auth/AccessTokenQuery.kt", "AccessToken", "accessTokenInput", Map.of("refreshToken", refresh)), "data", "accessToken", "value");
        post("app/graphql2/CreateUnbornMutation.kt", "CreateUnborn", "createUnborn", Map.of("dueDate", "2027-05-01", "gender", "U", "id", "kid", "name", "Bean"));
        post("app/diary/graphql2/DiaryCreateCardMutation.kt", "DiaryCreateCard", "createBraveVan",
                Map.of("childId", "kid", "dateAt", "2026-12-01", "id", "card", "title", "Scan", "type", "BELLY_PICTURE"));
        String uploadUrl = str(post("app/imageupload/CreateImageUploadMutation.kt", "CreateImageUpload", "imageId", "img", "uploadEntity", "DIARY_IMAGE_FILE",
                "contentType", "image/jpeg"), "data", "createImageUpload", "imageUpload", "uploadUrl");
        post("app/diary/graphql2/BraveVanAddImageMutation.kt", "BraveVanAddImage", "cardId", "card", "id", "img", "width", 4, "height", 3);

        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = http.newWebSocket(new Request.Builder().url(server.url("/graphql-ws")).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket webSocket, String text) { frames.add(text); }
        });
        ws.send(json(Map.of("type", "connection_init", "payload", Map.of("authorization", "Bearer " + token))));
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("connection_ack"));
        ws.send(json(Map.of("type", "subscribe", "id", "1", "payload", Map.of("query", doc("app/diary/graphql3/ImageUpdatedSubscription.kt", "ImageUpdated"),
                "variables", Map.of("input", Map.of("entityId", "img"))))));
        try (Response put = http.newCall(new Request.Builder().url(uploadUrl).put(RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg"))).build()).execute()) {
            assertEquals(200, put.code());
        }
        Thread.sleep(200);
        post("app/imageupload/SetUploadCompletedMutation.kt", "SetUploadCompleted", "imageId", "img", "uploadEntity", "DIARY_IMAGE_FILE");
        Map<?, ?> next = parse(frames.poll(5, TimeUnit.SECONDS));
        String file = str(next, "payload", "data", "imageUpdated", "file");
        assertEquals("VALID", str(next, "payload", "data", "imageUpdated", "diaryImageStatus"));
        try (Response get = http.newCall(new Request.Builder().url(file).build()).execute()) {
            assertEquals(3, get.body().bytes().length);
        }
        ws.close(1000, null);
    }

    /** The document that the app's operation class at path holds for operation name. */
    private static String doc(String path, String name) throws Exception {
        Matcher m = Pattern.compile("\"((?:query|mutation|subscription) " + name + "\\b(?:[^\"\\\\]|\\\\.)*)\"")
                .matcher(Files.readString(Path.of("src/main/java", path)));
        assertTrue(name, m.find());
        return m.group(1).replace("${'$'}", "$").replace("\\$", "$");
    }

    private Map<?, ?> post(String path, String name, Object... variables) throws Exception {
        Map<String, Object> vars = new LinkedHashMap<>();
        for (int i = 0; i < variables.length; i += 2) vars.put((String) variables[i], variables[i + 1]);
        Request.Builder request = new Request.Builder().url(server.url("/graphql"))
                .post(RequestBody.create(json(Map.of("query", doc(path, name), "variables", vars)), MediaType.get("application/json")));
        if (token != null) request.header("authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            return parse(response.body().string());
        }
    }

    private static String json(Object o) { return GraphQLServer.GSON.toJson(o); }

    private static String errorKey(Map<?, ?> response) {
        return str((Map<?, ?>) ((List<?>) response.get("errors")).get(0), "extensions", "error_key");
    }

    private static String str(Map<?, ?> m, String... path) {
        Object o = m;
        for (String p : path) o = ((Map<?, ?>) o).get(p);
        assertNotNull(String.join(".", path) + " in " + m, o);
        return (String) o;
    }

    private static Map<?, ?> parse(String s) { return GraphQLServer.GSON.fromJson(s, Map.class); }
}
