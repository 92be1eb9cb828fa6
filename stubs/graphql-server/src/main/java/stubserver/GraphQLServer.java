// Stand-in for the app's backend: the GraphQL server over HTTP and graphql-ws.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the app's backend (stubs/graphql-server): the GraphQL API that the app's Apollo clients call at
 * /graphql (HTTP POST), its subscriptions at /graphql-ws (graphql-ws protocol), the signed upload URLs that
 * CreateImageUpload/StartImageUpload hand out (HTTP PUT) and the image host that serves the image URLs in its
 * answers (GET). The schema (schema.graphqls) is written from the app's own operation documents; graphql-java
 * executes them against an in-memory store (Backend). Listens on a loopback port only.
 * Start alone: see README.md; in-process: {@code GraphQLServer.start(0)}.
 */
public final class GraphQLServer implements AutoCloseable {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final MockWebServer web = new MockWebServer();
    final Backend backend;
    private final GraphQL graphQL;

    private GraphQLServer() {
        backend = new Backend(this);
        graphQL = GraphQL.newGraphQL(backend.schema()).build();
        web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                try {
                    return handle(request);
                } catch (RuntimeException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                } finally {
                    web.takeRequest(0, TimeUnit.SECONDS); // MockWebServer keeps every request for takeRequest(): drop one per call
                }
            }
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port; {@link #port()} tells which). */
    public static GraphQLServer start(int port) throws IOException {
        GraphQLServer server = new GraphQLServer();
        server.web.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    public int port() { return web.getPort(); }

    /** http://127.0.0.1:port + path */
    public String url(String path) { return "http://127.0.0.1:" + port() + path; }

    @Override public void close() throws IOException {
        try {
            web.shutdown();
        } catch (IOException e) {
            // Thrown when a request thread outlives shutdown's 5 s wait (a busy machine); the listening socket is closed
            // by then, so the port is free for the next server.
            if (!String.valueOf(e.getMessage()).startsWith("Gave up waiting")) throw e;
        }
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if (path.equals("/graphql-ws")) return new MockResponse().withWebSocketUpgrade(new Socket(request.getHeaders()));
        if (path.equals("/graphql") && "POST".equals(method)) {
            Map<?, ?> body = GSON.fromJson(request.getBody().readUtf8(), Map.class);
            Object result = execute(body, backend.userFor(request.getHeader("authorization"))).toSpecification();
            return json(200, result);
        }
        if (path.startsWith("/uploads/") && "PUT".equals(method)) {
            boolean ok = backend.upload(path.substring(9), request.getRequestUrl().queryParameter("signature"),
                    request.getHeader("content-type"), request.getBody().readByteArray());
            return new MockResponse().setResponseCode(ok ? 200 : 403);
        }
        if (path.startsWith("/images/") && "GET".equals(method)) {
            Backend.Blob blob = backend.blob(path.substring(8));
            if (blob == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("content-type", blob.contentType()).setBody(new Buffer().write(blob.bytes()));
        }
        return new MockResponse().setResponseCode(404);
    }

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("content-type", "application/json").setBody(GSON.toJson(body));
    }

    ExecutionResult execute(Map<?, ?> body, String userId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = body.get("variables") instanceof Map ? (Map<String, Object>) body.get("variables") : Map.of();
        Map<String, Object> context = new LinkedHashMap<>();
        if (userId != null) context.put("user", userId);
        return graphQL.execute(ExecutionInput.newExecutionInput()
                .query(String.valueOf(body.get("query")))
                .operationName((String) body.get("operationName"))
                .variables(variables)
                .graphQLContext(context));
    }

    /** One graphql-ws connection: connection_init/ack, subscribe -> next... -> complete, ping/pong. */
    private final class Socket extends WebSocketListener {
        private final Map<String, Subscription> running = new ConcurrentHashMap<>();
        private volatile String userId;

        Socket(Headers upgradeHeaders) { userId = backend.userFor(upgradeHeaders.get("authorization")); }

        @Override public void onMessage(WebSocket ws, String text) {
            Map<?, ?> msg = GSON.fromJson(text, Map.class);
            String type = String.valueOf(msg.get("type"));
            Object id = msg.get("id");
            switch (type) {
                case "connection_init" -> {
                    if (msg.get("payload") instanceof Map<?, ?> p) {
                        for (Object key : new Object[] {"authorization", "Authorization", "token", "accessToken"}) {
                            if (p.get(key) instanceof String s) userId = backend.userFor(s);
                        }
                    }
                    send(ws, Map.of("type", "connection_ack"));
                }
                case "ping" -> send(ws, Map.of("type", "pong"));
                case "complete", "stop" -> { Subscription s = running.remove(String.valueOf(id)); if (s != null) s.cancel(); }
                case "subscribe", "start" -> subscribe(ws, String.valueOf(id), (Map<?, ?>) msg.get("payload"));
                default -> { }
            }
        }

        private void subscribe(WebSocket ws, String id, Map<?, ?> payload) {
            ExecutionResult result = execute(payload, userId);
            if (!(result.getData() instanceof Publisher<?> publisher)) {
                if (!result.getErrors().isEmpty()) {
                    send(ws, Map.of("type", "error", "id", id, "payload", result.toSpecification().get("errors")));
                } else {
                    send(ws, Map.of("type", "next", "id", id, "payload", result.toSpecification()));
                    send(ws, Map.of("type", "complete", "id", id));
                }
                return;
            }
            publisher.subscribe(new Subscriber<Object>() {
                @Override public void onSubscribe(Subscription s) { running.put(id, s); s.request(Long.MAX_VALUE); }
                @Override public void onNext(Object item) {
                    send(ws, Map.of("type", "next", "id", id, "payload", ((ExecutionResult) item).toSpecification()));
                }
                @Override public void onError(Throwable t) {
                    send(ws, Map.of("type", "error", "id", id, "payload", java.util.List.of(Map.of("message", String.valueOf(t)))));
                }
                @Override public void onComplete() { running.remove(id); send(ws, Map.of("type", "complete", "id", id)); }
            });
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) { closeAll(); ws.close(1000, null); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { closeAll(); }
        private void closeAll() { running.values().forEach(Subscription::cancel); running.clear(); }
        private void send(WebSocket ws, Object message) { ws.send(GSON.toJson(message)); }
    }

    /** Starts the server alone: port from args[0] or -Dport= (default 8080, 0 = a free port); prints it and runs until killed. */
    public static void main(String[] args) throws Exception {
        GraphQLServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080));
        System.out.println("GraphQL stand-in listening on " + server.url("/graphql") + " (port " + server.port() + ")");
        Thread.currentThread().join();
    }
}
