// Stand-in for the app's backend (see GraphQLServer): its in-memory store and resolvers.
package stubserver;

import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLInterfaceType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedOutputType;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The stand-in backend's in-memory store and its resolvers, one block per operation family. Records are maps
 * holding "__typename", "id" and their fields; a field may hold another record (a link) or a {@link Fn} that
 * computes it for the caller (counts, "my like", the status of a friendship as the caller sees it).
 */
final class Backend {
    /** Seconds an access token lives; a later call with it gets error_key "unauthorized". */
    static long accessTokenSeconds = 3600;

    record Blob(String contentType, byte[] bytes) { }
    private record Session(String userId, Instant expires) { }
    interface Fn extends Function<DataFetchingEnvironment, Object> { }
    /** An error answered as {message, extensions: {error_key}}. */
    static final class Refusal extends RuntimeException {
        final String key;
        Refusal(String key, String message) { super(message); this.key = key; }
    }

    private final GraphQLServer server;
    /**
     * Every record, token and uploaded byte lives only in these in-memory maps, so a new Backend
     * starts again from what Seed.fill puts in, and every session and refresh token issued before
     * is gone.
     */
    final Map<String, Map<String, Object>> db = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Blob> blobs = new ConcurrentHashMap<>();
    private final List<Feed> feeds = new CopyOnWriteArrayList<>();
    private final Map<String, DataFetcher<?>> query = new HashMap<>(), mutation = new HashMap<>(), subscription = new HashMap<>();
    private static final java.util.Set<String> PUBLIC = java.util.Set.of("signUp", "signIn", "accessToken", "resetPassword");

    Backend(GraphQLServer server) {
        this.server = server;
        Seed.fill(this);
        account();
        children();
        community();
        chatAndFriends();
        chatMessages();
        diaryAndImages();
        feed();
        swiping("BabyName", "babyName", "ralriMex");
        swiping("BirthCard", "birthCard", "ixmeTix");
        checklists();
    }

    // ---------------------------------------------------------------- store helpers

    Map<String, Object> put(String type, String id, Object... kv) {
        String key = id != null ? id : UUID.randomUUID().toString();
        Map<String, Object> r = db.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        r.put("__typename", type);
        r.put("id", key);
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    Stream<Map<String, Object>> all(String... types) {
        List<String> t = List.of(types);
        return db.values().stream().filter(r -> t.contains(r.get("__typename")));
    }

    Map<String, Object> get(Object id) { return id == null ? null : db.get(String.valueOf(id)); }

    Map<String, Object> need(Object id, String... types) {
        Map<String, Object> r = get(id);
        if (r == null || types.length > 0 && !List.of(types).contains(r.get("__typename"))) throw new Refusal("not_found", "no such record: " + id);
        return r;
    }

    // Always with milliseconds, so that the times sort as strings (Instant.toString drops a whole second's ".000").
    static String now() { return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").format(Instant.now().atOffset(ZoneOffset.UTC)); }
    static String str(Object o) { return o == null ? null : String.valueOf(o); }
    static int num(Object o, int dflt) { return o instanceof Number n ? n.intValue() : o == null ? dflt : Integer.parseInt(String.valueOf(o)); }
    static Map<String, Object> ok() { return Map.of("status", "OK"); }
    static Map<String, Object> of(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> in(DataFetchingEnvironment env, String arg) {
        Object v = env.getArgument(arg);
        return v instanceof Map ? (Map<String, Object>) v : Map.of();
    }

    String me(DataFetchingEnvironment env) { return env.getGraphQlContext().get("user"); }
    Map<String, Object> user(DataFetchingEnvironment env) { return need(me(env), "CurrentUser"); }
    boolean mine(Map<String, Object> r, DataFetchingEnvironment env) { return r != null && Objects.equals(str(r.get("ownerId")), me(env)); }

    String imageUrl(String id) { return server.url("/images/" + id); }

    /** A page of a list: {entries, pagination{currentPage,nextPage,previousPage,totalPages}}. */
    static Map<String, Object> page(List<?> items, Map<String, Object> pagination) {
        int size = Math.max(1, num(pagination.get("pageSize"), 30)), page = Math.max(1, num(pagination.get("page"), 1));
        int pages = Math.max(1, (items.size() + size - 1) / size);
        List<?> entries = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
        return of("entries", entries, "pagination", of("currentPage", page, "totalPages", pages,
                "nextPage", page < pages ? page + 1 : null, "previousPage", page > 1 ? page - 1 : null, "cursor", null));
    }

    /** A cursor page: entries after the record whose id is the cursor, and the next cursor (the last id). */
    static Map<String, Object> cursorPage(List<Map<String, Object>> items, Object cursor, int size) {
        int from = 0;
        String after = cursor instanceof Map<?, ?> c ? str(c.get("id")) : str(cursor);
        if (after != null) for (int i = 0; i < items.size(); i++) if (after.equals(items.get(i).get("id"))) from = i + 1;
        List<Map<String, Object>> entries = items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size));
        boolean more = from + size < items.size();
        return of("entries", entries, "pagination", of("cursor", more && !entries.isEmpty() ? entries.get(entries.size() - 1).get("id") : null));
    }

    private static String hash(String password) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- tokens

    /** The user id behind "Bearer <access token>", or null when there is none or it has expired. */
    String userFor(String authorization) {
        if (authorization == null) return null;
        Session s = accessTokens.get(authorization.replaceFirst("(?i)^bearer\\s+", "").trim());
        return s == null || s.expires().isBefore(Instant.now()) || get(s.userId()) == null ? null : s.userId();
    }

    private String newRefreshToken(String userId) {
        String t = UUID.randomUUID().toString();
        refreshTokens.put(t, userId);
        return t;
    }

    private void dropTokens(String userId) {
        refreshTokens.values().removeIf(userId::equals);
        accessTokens.values().removeIf(s -> s.userId().equals(userId));
    }

    // ---------------------------------------------------------------- subscriptions

    /** A live subscription: a publisher whose events are the records that graphql-java then maps to "next" results. */
    final class Feed implements Publisher<Object> {
        final String field, userId;
        final Predicate<Map<String, Object>> filter;
        private volatile Subscriber<? super Object> subscriber;
        /** What a subscriber gets at once, if anything (a swiping feed starts with the current deck). */
        Object first;

        Feed(String field, String userId, Predicate<Map<String, Object>> filter) { this.field = field; this.userId = userId; this.filter = filter; }

        @Override public void subscribe(Subscriber<? super Object> s) {
            subscriber = s;
            feeds.add(this);
            s.onSubscribe(new Subscription() {
                // The demand a subscriber signals is ignored: push hands each event on as soon as
                // publish finds the feed, however many were requested. A first value is sent from
                // inside subscribe, before subscribe returns.
                @Override public void request(long n) { }
                @Override public void cancel() { feeds.remove(Feed.this); }
            });
            if (first != null) s.onNext(first);
        }

        void push(Object value) { if (subscriber != null) subscriber.onNext(value); }
    }

    /** Hands a change to the subscriptions on field, for the given users (null: anyone whose filter takes it). */
    void publish(String field, Map<String, Object> record, Collection<String> users, Function<String, Object> valueFor) {
        for (Feed f : feeds) {
            if (f.field.equals(field) && (users == null || users.contains(f.userId)) && (f.filter == null || f.filter.test(record))) {
                f.push(valueFor.apply(f.userId));
            }
        }
    }

    // ---------------------------------------------------------------- schema and wiring

    GraphQLSchema schema() {
        TypeDefinitionRegistry reg;
        try (InputStream in = Backend.class.getResourceAsStream("/stubserver/schema.graphqls")) {
            reg = new SchemaParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
        for (String s : reg.scalars().keySet()) {
            // Every scalar that graphql-java does not define itself goes through ANY, which checks
            // nothing. A malformed Date or DateTime therefore reaches the resolvers as the client
            // sent it, instead of failing coercion.
            if (!ScalarInfo.isGraphqlSpecifiedScalar(s)) w.scalar(GraphQLScalarType.newScalar().name(s).coercing(ANY).build());
        }
        TypeResolver byTypename = env -> {
            Map<?, ?> r = (Map<?, ?>) env.getObject();
            String t = str(r.get("__typename"));
            if ("CurrentUser".equals(t) && !Objects.equals(r.get("id"), env.getGraphQLContext().get("user"))) t = "PublicUser";
            GraphQLObjectType type = env.getSchema().getType(t) instanceof GraphQLObjectType o ? o : null;
            GraphQLNamedOutputType abstractType = (GraphQLNamedOutputType) GraphQLTypeUtil.unwrapAll(env.getFieldType());
            if (type != null && env.getSchema().isPossibleType(abstractType, type)) return type;
            // When a record's __typename is not a possible type of the field's interface, the
            // first implementation the schema lists is used instead. A union field in that case
            // resolves to null.
            return abstractType instanceof GraphQLInterfaceType i ? env.getSchema().getImplementations(i).get(0) : null;
        };
        w.wiringFactory(new WiringFactory() {
            @Override public boolean providesTypeResolver(InterfaceWiringEnvironment e) { return true; }
            @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) { return byTypename; }
            @Override public boolean providesTypeResolver(UnionWiringEnvironment e) { return true; }
            @Override public TypeResolver getTypeResolver(UnionWiringEnvironment e) { return byTypename; }
            @Override public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment e) { return Backend::field; }
        });
        Map<String, Map<String, DataFetcher<?>>> roots = Map.of("Query", query, "Mutation", mutation, "Subscription", subscription);
        roots.forEach((type, fetchers) -> w.type(type, b -> {
            // the type's own fields and those of its "extend type" blocks
            Stream.concat(reg.getType(type).stream(), reg.objectTypeExtensions().getOrDefault(type, List.of()).stream())
                    .flatMap(t -> ((graphql.language.ObjectTypeDefinition) t).getFieldDefinitions().stream())
                    .forEach(f -> b.dataFetcher(f.getName(), guard(f.getName(), fetchers.get(f.getName()))));
            return b;
        }));
        return new SchemaGenerator().makeExecutableSchema(reg, w.build());
    }

    /** Root fields: a call without a valid access token is refused with error_key "unauthorized". */
    private DataFetcher<?> guard(String name, DataFetcher<?> f) {
        return env -> {
            try {
                if (me(env) == null && !PUBLIC.contains(name)) throw new Refusal("unauthorized", "missing, invalid or expired access token");
                // A root field that the schema declares but that has no resolver here answers with
                // error_key "not_implemented" and no data. It is not left to graphql-java's
                // default fetcher.
                if (f == null) throw new Refusal("not_implemented", name + " is not served by the stand-in");
                return f.get(env);
            } catch (Refusal r) {
                return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(r.getMessage())
                        .extensions(Map.of("error_key", r.key)).build()).build();
            }
        };
    }

    /** Any other field: the record's value (a Fn is computed for the caller); absent lists, counts and flags read empty. */
    private static Object field(DataFetchingEnvironment env) {
        Object src = env.getSource();
        String name = env.getField().getName();
        // A PublicUser's email always reads null, whatever the record holds. The type resolver
        // turns any CurrentUser other than the caller into a PublicUser, so only the caller's own
        // email is ever answered.
        if (name.equals("email") && ((GraphQLObjectType) env.getParentType()).getName().equals("PublicUser")) return null;
        Object v = src instanceof Map<?, ?> m ? m.get(name) : null;
        if (v instanceof Fn fn) v = fn.apply(env);
        if (v != null || src instanceof Map<?, ?> m && m.containsKey(name)) return v;
        GraphQLType t = env.getFieldType() instanceof GraphQLNonNull nn ? nn.getWrappedType() : env.getFieldType();
        if (t instanceof GraphQLList) return List.of();
        return switch (t instanceof GraphQLScalarType s ? s.getName() : "") { case "Int" -> 0; case "Float" -> 0.0; case "Boolean" -> false; default -> null; };
    }

    /** Input objects, enums taken through variables, Date and DateTime: passed as plain values. */
    private static final Coercing<Object, Object> ANY = new Coercing<>() {
        @Override public Object serialize(Object o, GraphQLContext c, Locale l) { return o instanceof Enum<?> || o instanceof java.time.temporal.Temporal ? o.toString() : o; }
        @Override public Object parseValue(Object o, GraphQLContext c, Locale l) { return o; }
        @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) { return literal(v, vars); }
    };

    private static Object literal(Value<?> v, CoercedVariables vars) {
        if (v instanceof VariableReference r) return vars.get(r.getName());
        if (v instanceof ObjectValue o) {
            Map<String, Object> m = new LinkedHashMap<>();
            o.getObjectFields().forEach(f -> m.put(f.getName(), literal(f.getValue(), vars)));
            return m;
        }
        if (v instanceof ArrayValue a) return a.getValues().stream().map(x -> literal(x, vars)).collect(Collectors.toList());
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof EnumValue e) return e.getName();
        if (v instanceof IntValue i) return i.getValue().intValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof NullValue) return null;
        throw new graphql.schema.CoercingParseLiteralException("unsupported literal " + v);
    }

    // ---------------------------------------------------------------- account: SignUp, LogIn, AccessToken, Me, settings

    private void account() {
        mutation.put("signUp", env -> {
            Map<String, Object> in = in(env, "signUp");
            String email = str(in.get("email")), password = str(in.get("password"));
            // Sign-up only checks for an "@" in the email and for a password of at least 6
            // characters. The username falls back to the part of the email before the "@", and the
            // locale falls back to NL_NL.
            if (email == null || !email.contains("@") || password == null || password.length() < 6) {
                throw new Refusal("validation_error", "a valid email and a password of at least 6 characters are needed");
            }
            if (all("CurrentUser").anyMatch(u -> email.equalsIgnoreCase(str(u.get("email"))))) throw new Refusal("validation_error", "email already taken");
            String id = UUID.randomUUID().toString();
            Map<String, Object> u = put("CurrentUser", id, "email", email, "passwordHash", hash(password), "insertedAt", now(),
                    "username", in.get("username") != null ? in.get("username") : email.substring(0, email.indexOf('@')),
                    "locale", in.get("locale") != null ? in.get("locale") : "NL_NL", "signUpPhase", "REGISTERED", "bio", "",
                    "wishToConceive", false, "canChangeUsername", true, "badge", "",
                    "profileVisibility", "VISIBLE", "activityVisibility", "VISIBLE", "diaryVisibility", "FRIENDS");
            userFields(u);
            return of("refreshToken", of("value", newRefreshToken(id)));
        });
        mutation.put("signIn", env -> {
            Map<String, Object> in = in(env, "signIn");
            Map<String, Object> u = all("CurrentUser").filter(x -> str(in.get("email")).equalsIgnoreCase(str(x.get("email")))).findFirst().orElse(null);
            if (u == null || !hash(str(in.get("password"))).equals(u.get("passwordHash"))) throw new Refusal("invalid_credentials", "wrong email or password");
            return of("refreshToken", of("value", newRefreshToken(str(u.get("id")))));
        });
        query.put("accessToken", env -> {
            String userId = refreshTokens.get(str(in(env, "accessToken").get("refreshToken")));
            if (userId == null || get(userId) == null) throw new Refusal("unauthorized", "invalid refresh token");
            String token = UUID.randomUUID().toString();
            accessTokens.put(token, new Session(userId, Instant.now().plusSeconds(accessTokenSeconds)));
            return of("value", token);
        });
        mutation.put("createRefreshToken", env -> of("value", newRefreshToken(me(env))));
        // Password reset accepts any input and answers OK without changing a password or sending
        // anything.
        mutation.put("resetPassword", env -> ok());
        mutation.put("updatePassword", env -> {
            Map<String, Object> in = in(env, "updatePassword"), u = user(env);
            if (!hash(str(in.get("currentPassword"))).equals(u.get("passwordHash"))) throw new Refusal("invalid_credentials", "unauthorized");
            u.put("passwordHash", hash(str(in.get("newPassword"))));
            return of("user", u);
        });
        mutation.put("updateUser", env -> {
            Map<String, Object> in = in(env, "updateUser"), u = user(env);
            Object name = in.get("username");
            if (name != null && all("CurrentUser").anyMatch(x -> x != u && name.equals(x.get("username")))) throw new Refusal("validation_error", "username taken");
            Object email = in.get("email");
            if (email != null && all("CurrentUser").anyMatch(x -> x != u && str(email).equalsIgnoreCase(str(x.get("email"))))) {
                throw new Refusal("validation_error", "email has already been taken");
            }
            if (name != null) u.put("canChangeUsername", false);
            in.forEach((k, v) -> { if (v != null) u.put(k.equals("avatar") ? "avatarImageId" : k, v); });
            return of("user", u);
        });
        mutation.put("deleteUser", env -> {
            String id = me(env);
            db.values().removeIf(r -> id.equals(str(r.get("ownerId"))));
            db.remove(id);
            dropTokens(id);
            return ok();
        });
        mutation.put("removePartner", env -> {
            Map<String, Object> u = user(env), p = get(u.get("partnerId"));
            u.remove("partnerId");
            if (p != null) p.remove("partnerId");
            return ok();
        });
        query.put("me", this::user);
        query.put("user", env -> need(env.getArgument("id"), "CurrentUser"));
        query.put("userSettings", env -> settings(me(env)));
        mutation.put("updateUserSettings", env -> {
            Map<String, Object> s = settings(me(env));
            in(env, "updateUserSettings").forEach((k, v) -> { if (v != null) s.put(k, v); });
            return of("userSettings", s);
        });
        query.put("devices", env -> all("Device").filter(d -> mine(d, env)).collect(Collectors.toList()));
        mutation.put("createDevice", env -> of("device", put("Device", null, "ownerId", me(env), "token", in(env, "createDevice").get("token"))));
        mutation.put("deleteDevice", env -> {
            Object token = in(env, "deleteDevice").get("token");
            db.values().removeIf(r -> "Device".equals(r.get("__typename")) && mine(r, env) && (token == null || token.equals(r.get("token"))));
            return ok();
        });
        mutation.put("createCampaignParticipant", env -> {
            Object campaign = in(env, "createCampaignParticipant").get("campaignName");
            if (all("CampaignParticipant").anyMatch(r -> mine(r, env) && campaign.equals(r.get("campaignName")))) throw new Refusal("blocked", "already taking part");
            put("CampaignParticipant", null, "ownerId", me(env), "campaignName", campaign, "email", user(env).get("email"));
            return ok();
        });
        query.put("currentCampaignParticipants", env -> {
            Object campaign = in(env, "listCurrentCampaignParticipants").get("campaignName");
            return all("CampaignParticipant").filter(r -> mine(r, env) && campaign.equals(r.get("campaignName"))).findFirst().orElse(null);
        });
    }

    /** The computed fields of a user record. */
    private void userFields(Map<String, Object> u) {
        String id = str(u.get("id"));
        u.put("children", (Fn) env -> all("Child", "Unborn", "Starchild").filter(c -> id.equals(c.get("ownerId")))
                .sorted(Comparator.comparing(c -> str(c.get("insertedAt")))).collect(Collectors.toList()));
        u.put("topicCount", (Fn) env -> all("Topic").filter(t -> id.equals(t.get("ownerId"))).count());
        u.put("messageCount", (Fn) env -> all("Message").filter(t -> id.equals(t.get("ownerId"))).count());
        u.put("friendshipCount", (Fn) env -> all("Friendship").filter(f -> f.get("accepted") != null && List.of(f.get("from"), f.get("to")).contains(id)).count());
        u.put("likeTopicCount", (Fn) env -> all("Like").filter(l -> "TOPIC".equals(l.get("likeOnType")) && id.equals(l.get("ownerId"))).count());
        u.put("likeMessageCount", (Fn) env -> all("Like").filter(l -> "MESSAGE".equals(l.get("likeOnType")) && id.equals(l.get("ownerId"))).count());
        u.put("avatar", (Fn) env -> u.get("avatarImageId") != null ? imageUrl(str(u.get("avatarImageId"))) : null);
    }

    private Map<String, Object> settings(String userId) {
        Map<String, Object> s = get("settings-" + userId);
        if (s != null) return s;
        s = put("UserSettings", "settings-" + userId, "ownerId", userId);
        for (String k : List.of("notifyDailyFeedCard", "notifyFriendUpdates", "notifyNewChatMessage", "notifyNewBraveVanLike",
                "notifyNewFriendshipRequest", "notifyNewTopic", "notifyNewTopicMessage", "notifyNewTopicOrMessageLike",
                "notifyNewTopicResponse", "notifyToolsEvents", "notifyWeeklyDevelopment")) s.put(k, true);
        return s;
    }

    // ---------------------------------------------------------------- children and pregnancies

    private void children() {
        Map<String, String> create = Map.of("createChild", "Child", "createUnborn", "Unborn", "createStarchild", "Starchild");
        create.forEach((field, type) -> mutation.put(field, env -> {
            Map<String, Object> in = in(env, field);
            Object id = in.get("id") != null ? in.get("id") : UUID.randomUUID().toString();
            if (get(id) != null && !mine(get(id), env)) throw new Refusal("validation_error", "id in use");
            Map<String, Object> c = put(type, str(id), "ownerId", me(env), "insertedAt", now(), "newsletter", false);
            in.forEach((k, v) -> { if (v != null && !k.equals("id")) c.put(k, v); });
            c.put("avatar", (Fn) e -> c.get("avatarImageId") != null ? imageUrl(str(c.get("avatarImageId"))) : null);
            return of("child", c);
        }));
        Map<String, String> update = Map.of("updateChild", "Child", "updateUnborn", "Unborn", "updateStarchild", "Starchild");
        update.forEach((field, type) -> mutation.put(field, env -> {
            Map<String, Object> in = in(env, field), c = need(in.get("id"), "Child", "Unborn", "Starchild");
            if (!mine(c, env)) throw new Refusal("forbidden", "not your child");
            in.forEach((k, v) -> { if (v != null && !k.equals("id")) c.put(k, v); });
            // A birth (updateChild) turns the pregnancy into a child; a loss (updateStarchild) turns a pregnancy or a child into a star child.
            if (type.equals("Starchild") || type.equals("Child") && "Unborn".equals(c.get("__typename"))) c.put("__typename", type);
            return of("child", c);
        }));
        for (String field : List.of("deleteChild", "deleteUnborn", "deleteStarchild")) {
            mutation.put(field, env -> {
                Map<String, Object> c = need(env.getArgument("id"), "Child", "Unborn", "Starchild");
                if (!mine(c, env)) throw new Refusal("forbidden", "not your child");
                db.remove(str(c.get("id")));
                return ok();
            });
        }
    }

    // ---------------------------------------------------------------- community: groups, topics, messages, likes, followers, flags

    private void community() {
        query.put("group", env -> need(env.getArgument("id")));
        query.put("groups", env -> {
            Map<String, Object> in = in(env, "listGroups");
            List<?> types = in.get("groupTypes") instanceof List<?> l ? l : null;
            String search = str(in.get("search"));
            Object member = in.get("isMember");
            List<Map<String, Object>> groups = all(Seed.GROUP_TYPES).filter(g -> types == null || types.contains(Seed.groupType(g)))
                    .filter(g -> search == null || str(g.get("name")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                    .filter(g -> !"YES".equals(member) && !"NO".equals(member) || isMember(g, me(env)) == "YES".equals(member))
                    .sorted(Comparator.comparing(g -> str(g.get("name")))).collect(Collectors.toList());
            return page(groups, in(env, "pagination"));
        });
        // What fits the user and is not joined yet: the birth club of each child's due or birth month, and the
        // wish-to-conceive group while the user says so.
        query.put("suggestedGroups", env -> {
            Set<String> months = all("Child", "Unborn").filter(c -> mine(c, env))
                    .map(c -> str(c.get("dueDate") != null ? c.get("dueDate") : c.get("dateOfBirth")))
                    .filter(d -> d != null && d.length() >= 7).map(d -> d.substring(0, 7)).collect(Collectors.toSet());
            boolean wish = Boolean.TRUE.equals(user(env).get("wishToConceive"));
            return all("BirthClub", "WishToConceiveClub").filter(g -> !isMember(g, me(env)))
                    .filter(g -> months.contains(str(g.get("month"))) || wish && "WishToConceiveClub".equals(g.get("__typename")))
                    .collect(Collectors.toList());
        });
        query.put("suggestedBirthClub", env -> {
            Map<String, Object> child = get(in(env, "suggestedBirthClub").get("childId"));
            String due = child == null ? null : str(child.get("dueDate") != null ? child.get("dueDate") : child.get("dateOfBirth"));
            return all("BirthClub").filter(g -> due != null && due.startsWith(str(g.get("month")))).findFirst()
                    .orElse(all("BirthClub").findFirst().orElse(null));
        });
        query.put("myButterflyGarden", env -> all("ButterflyGarden").findFirst().orElse(null));
        query.put("myMiscarriage", env -> all("Miscarriage").findFirst().orElse(null));
        mutation.put("createMember", env -> {
            Map<String, Object> g = need(in(env, "createMember").get("groupId"));
            Map<String, Object> m = put("Member", "member-" + g.get("id") + "-" + me(env), "ownerId", me(env), "groupId", g.get("id"),
                    "user", user(env), "insertedAt", now());
            return of("member", m);
        });
        mutation.put("deleteMember", env -> {
            db.remove("member-" + in(env, "deleteMember").get("groupId") + "-" + me(env));
            return ok();
        });
        query.put("members", env -> page(all("Member").filter(m -> Objects.equals(m.get("groupId"), in(env, "listMembers").get("groupId")))
                .collect(Collectors.toList()), in(env, "pagination")));

        // ReadTopic asks by the last segment of a link, which is the topic's id or its slug.
        query.put("topic", env -> {
            Map<String, Object> found = get(env.getArgument("id")) != null ? need(env.getArgument("id"), "Topic")
                : topics(null).filter(t -> Objects.equals(t.get("slug"), env.getArgument("id"))).findFirst().orElseThrow(() -> new Refusal("not_found", "no such topic"));
            // A deleted topic is gone for its readers too.
            if (found.get("deleted") != null) throw new Refusal("not_found", "no such topic");
            return found;
        });
        query.put("topics", env -> {
            Map<String, Object> in = in(env, "listTopics");
            Stream<Map<String, Object>> s = topics(str(in.get("search")));
            if (in.get("userId") != null) s = s.filter(t -> in.get("userId").equals(t.get("ownerId")));
            if (in.get("groupType") != null) s = s.filter(t -> in.get("groupType").equals(Seed.groupType((Map<String, Object>) t.get("group"))));
            if (in.get("tagIds") instanceof List<?> tags && !tags.isEmpty()) s = s.filter(t -> t.get("tag") instanceof Map<?, ?> tag && tags.contains(tag.get("id")));
            Comparator<Map<String, Object>> order = "INSERTED_AT_DESC".equals(str(in.get("orderBy"))) ? Comparator.comparing(t -> str(t.get("insertedAt")))
                    : Comparator.comparing(t -> str(t.get("lastMessageAt")));
            return page(s.sorted(order.reversed()).collect(Collectors.toList()), in(env, "pagination"));
        });
        query.put("topicsByGroup", env -> {
            Map<String, Object> in = in(env, "topicsByGroup");
            return cursorPage(topics(str(in.get("query"))).filter(t -> Objects.equals(((Map<?, ?>) t.get("group")).get("id"), in.get("groupId")))
                    .sorted(byLastMessage()).collect(Collectors.toList()), in.get("cursor"), num(in.get("size"), 30));
        });
        query.put("myTopics", env -> {
            Map<String, Object> in = in(env, "myTopics");
            return cursorPage(topics(str(in.get("query"))).filter(t -> mine(t, env) || follower(t, me(env)) != null)
                    .sorted(byLastMessage()).collect(Collectors.toList()), in.get("cursor"), num(in.get("size"), 30));
        });
        query.put("activeTopicsByChild", env -> topics(null).sorted(byLastMessage()).limit(5).collect(Collectors.toList()));
        mutation.put("createTopic", env -> {
            Map<String, Object> in = in(env, "createTopic");
            Map<String, Object> group = need(in.get("groupId"));
            String id = in.get("id") != null ? str(in.get("id")) : UUID.randomUUID().toString();
            Map<String, Object> t = put("Topic", id, "ownerId", me(env), "user", user(env), "group", group, "name", in.get("name"),
                    "content", in.get("content"), "insertedAt", now(), "updatedAt", now(), "lastMessageAt", now(), "status", in.get("status") != null ? in.get("status") : "OPEN",
                    "isSticky", false, "slug", str(in.get("name")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                    "images", images(in.get("images"), me(env)));
            if (in.get("tagIds") instanceof List<?> tags && !tags.isEmpty()) t.put("tag", need(tags.get(0)));
            likeFields(t, "TOPIC");
            t.put("messageCount", (Fn) e -> all("Message").filter(m -> id.equals(m.get("topicId"))).count());
            t.put("follower", (Fn) e -> follower(t, me(e)));
            t.put("followCount", (Fn) e -> all("Follower").filter(f -> id.equals(f.get("topicId"))).count());
            put("Follower", "follower-" + id + "-" + me(env), "ownerId", me(env), "user", user(env), "topicId", id, "pushEnabled", true, "lastSeenAt", now());
            return of("topic", t);
        });
        mutation.put("deleteTopic", env -> {
            Map<String, Object> t = need(env.getArgument("id"), "Topic");
            if (!mine(t, env)) throw new Refusal("forbidden", "not your topic");
            t.put("deleted", true);
            return ok();
        });

        query.put("message", env -> need(env.getArgument("id"), "Message", "DeletedMessage"));
        query.put("listMessages", env -> {
            // scope TOPIC (or a chat conversation): its messages; USER: that user's messages. AFTER the cursor: the
            // next ones, oldest first; BEFORE: the cursor and the ones just before it (no cursor: the newest), nearest the
            // cursor first, as the app shows a BEFORE page unreversed below the cursor (DefaultMessageRepository), so the
            // page the app joins from both sides of a message holds that message once.
            Map<String, Object> in = in(env, "listMessages");
            Object scope = in.get("scopeOnId");
            String key = "USER".equals(in.get("scopeOnType")) ? "ownerId" : "topicId";
            List<Map<String, Object>> list = all("Message", "DeletedMessage", "ChatMessage").filter(m -> Objects.equals(m.get(key), scope))
                    .sorted(Comparator.comparing(m -> str(m.get("insertedAt")))).collect(Collectors.toList());
            int size = num(in.get("size"), 30), at = list.size();
            String cursor = in.get("cursor") instanceof Map<?, ?> c ? str(c.get("id")) : null;
            for (int i = 0; cursor != null && i < list.size(); i++) if (cursor.equals(list.get(i).get("id"))) at = i;
            if (!"BEFORE".equals(in.get("direction"))) return list.subList(Math.min(list.size(), cursor == null ? 0 : at + 1), Math.min(list.size(), (cursor == null ? 0 : at + 1) + size));
            int end = Math.min(list.size(), at + 1);
            List<Map<String, Object>> before = new ArrayList<>(list.subList(Math.max(0, end - size), end));
            Collections.reverse(before);
            return before;
        });
        mutation.put("createMessage", env -> {
            Map<String, Object> in = in(env, "createMessage");
            Map<String, Object> scope = need(in.get("topicId"), "Topic", "ChatConversation");
            String id = in.get("id") != null ? str(in.get("id")) : UUID.randomUUID().toString();
            Map<String, Object> m = put("Message", id, "ownerId", me(env), "userId", me(env), "user", user(env), "topicId", scope.get("id"),
                    "topic", scope, "content", in.get("content"), "insertedAt", now(), "images", images(in.get("images"), me(env)));
            if (in.get("replyId") != null) m.put("replyTo", need(in.get("replyId"), "Message", "DeletedMessage"));
            likeFields(m, "MESSAGE");
            scope.put("lastMessageAt", now());
            scope.put("updatedAt", now());
            if ("ChatConversation".equals(scope.get("__typename"))) {
                m.put("__typename", "ChatMessage");
                scope.put("lastMessage", m);
                chatChanged(scope);
                for (Object u : (List<?>) scope.get("userIds")) if (!me(env).equals(u)) notify(str(u), "CreateChatMessageNotification", me(env), "conversation", scope);
            }
            return of("message", m);
        });
        mutation.put("deleteMessage", env -> {
            Map<String, Object> m = need(env.getArgument("id"), "Message");
            if (!mine(m, env)) throw new Refusal("forbidden", "not your message");
            m.put("__typename", "DeletedMessage");
            m.put("content", "");
            return ok();
        });

        mutation.put("createLike", env -> {
            Map<String, Object> in = in(env, "createLike");
            Map<String, Object> target = need(in.get("likeOnId"));
            Map<String, Object> like = put("Like", "like-" + target.get("id") + "-" + me(env), "ownerId", me(env), "user", user(env),
                    "likeOnId", target.get("id"), "likeOnType", in.get("likeOnType"), "insertedAt", now());
            if (target.get("ownerId") != null && !mine(target, env) && str(target.get("__typename")).endsWith("BraveVan")) {
                notify(str(target.get("ownerId")), "BraveVanLikeNotification", me(env), "braveVan", target);
            }
            return of("like", like);
        });
        mutation.put("deleteLike", env -> {
            db.remove("like-" + in(env, "deleteLike").get("likeOnId") + "-" + me(env));
            return ok();
        });
        query.put("likes", env -> page(all("Like").filter(l -> Objects.equals(l.get("likeOnId"), in(env, "listLikes").get("likeOnId")))
                .sorted(Comparator.comparing(l -> str(l.get("insertedAt")))).collect(Collectors.toList()), in(env, "pagination")));

        mutation.put("createFollower", env -> {
            Map<String, Object> in = in(env, "createFollower");
            Map<String, Object> t = need(in.get("topicId"), "Topic");
            Map<String, Object> f = put("Follower", "follower-" + t.get("id") + "-" + me(env), "ownerId", me(env), "user", user(env), "topicId", t.get("id"),
                    "topic", t, "pushEnabled", in.get("pushEnabled") != null ? in.get("pushEnabled") : true, "lastSeenAt", now());
            return of("follower", f);
        });
        mutation.put("updateFollower", env -> {
            Map<String, Object> in = in(env, "updateFollower");
            Map<String, Object> t = need(in.get("topicId"), "Topic");
            Map<String, Object> f = put("Follower", "follower-" + t.get("id") + "-" + me(env), "ownerId", me(env), "user", user(env), "topicId", t.get("id"),
                    "topic", t, "pushEnabled", in.get("pushEnabled"), "lastSeenAt", now());
            if (in.get("lastReadMessageId") != null) f.put("lastReadMessage", need(in.get("lastReadMessageId")));
            return of("follower", f);
        });
        mutation.put("deleteFollower", env -> {
            db.remove("follower-" + in(env, "deleteFollower").get("topicId") + "-" + me(env));
            return ok();
        });
        for (String[] flag : new String[][] {{"createTopicFlag", "topicId"}, {"createMessageFlag", "messageId"}, {"createUserFlag", "flaggedUserId"}}) {
            mutation.put(flag[0], env -> {
                Map<String, Object> in = in(env, "createFlag");
                need(in.get(flag[1]));
                put("Flag", null, "ownerId", me(env), "on", in.get(flag[1]), "content", in.get("content"), "insertedAt", now());
                return ok();
            });
        }
    }

    private boolean isMember(Map<String, Object> g, String userId) { return get("member-" + g.get("id") + "-" + userId) != null; }

    private Map<String, Object> follower(Map<String, Object> topic, String userId) { return get("follower-" + topic.get("id") + "-" + userId); }

    private Stream<Map<String, Object>> topics(String search) {
        return all("Topic").filter(t -> t.get("deleted") == null).filter(t -> search == null || search.isBlank()
                || (t.get("name") + " " + t.get("content")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)));
    }

    private static Comparator<Map<String, Object>> byLastMessage() {
        return Comparator.comparing((Map<String, Object> t) -> str(t.get("lastMessageAt"))).reversed();
    }

    private void likeFields(Map<String, Object> r, String type) {
        r.put("likeCount", (Fn) e -> all("Like").filter(l -> Objects.equals(l.get("likeOnId"), r.get("id"))).count());
        r.put("like", (Fn) e -> get("like-" + r.get("id") + "-" + me(e)));
    }

    /** Image records for the images that a topic or message names, owned by its author (who uploads their bytes through
     *  CreateImageUpload, before or after). */
    private List<Map<String, Object>> images(Object list, String ownerId) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (list instanceof List<?> l) for (Object o : l) {
            Map<?, ?> i = (Map<?, ?>) o;
            out.add(image(str(i.get("id")), "Image", "ownerId", ownerId, "width", i.get("width"), "height", i.get("height")));
        }
        return out;
    }

    // ---------------------------------------------------------------- chat, friends, invitations, notifications

    private void chatAndFriends() {
        query.put("chatConversations", env -> {
            Map<String, Object> in = in(env, "listChatConversations");
            return cursorPage(conversations(me(env)).sorted(byLastMessage()).collect(Collectors.toList()), in.get("cursor"), num(in.get("size"), 30))
                    .get("entries");
        });
        query.put("chatConversation", env -> {
            Map<String, Object> in = in(env, "chatConversation");
            if (in.get("conversationId") != null) return need(in.get("conversationId"), "ChatConversation");
            List<String> users = new ArrayList<>();
            users.add(me(env));
            ((List<?>) in.get("userIds")).forEach(u -> { if (!users.contains(str(u))) users.add(str(need(u, "CurrentUser").get("id"))); });
            java.util.Collections.sort(users);
            String id = "chat-" + String.join("-", users);
            if (get(id) == null) {
                Map<String, Object> c = put("ChatConversation", id, "userIds", users, "insertedAt", now(), "lastMessageAt", now(), "status", "OPEN");
                c.put("users", (Fn) e -> users.stream().map(this::get).filter(Objects::nonNull).collect(Collectors.toList()));
                c.put("lastSeenAt", (Fn) e -> c.get("lastSeenAt-" + me(e)));
            }
            return get(id);
        });
        query.put("chatConversationsAnyUnread", env -> of("anyUnread", conversations(me(env)).anyMatch(c -> unread(c, me(env)))));
        mutation.put("lastSeenChatConversation", env -> {
            Map<String, Object> in = in(env, "lastSeenChatConversation");
            Map<String, Object> c = need(in.get("conversationId"), "ChatConversation");
            c.put("lastSeenAt-" + me(env), in.get("lastSeenAt") != null ? in.get("lastSeenAt") : now());
            chatChanged(c);
            return of("status", "OK", "chatConversation", c);
        });
        subscription.put("chatConversationUpdated", env -> new Feed("chatConversationUpdated", me(env), null));

        mutation.put("sendFriendshipRequest", env -> {
            String other = str(need(in(env, "sendFriendshipRequest").get("userId"), "CurrentUser").get("id"));
            if (other.equals(me(env))) throw new Refusal("validation_error", "no friendship with yourself");
            Map<String, Object> f = friendship(me(env), other);
            if (f == null) f = friendshipRecord(me(env), other);
            notify(other, "FriendshipNotification", me(env), "eventType", "FRIENDSHIP_REQUEST");
            return of("friendship", f, "status", "OK");
        });
        mutation.put("acceptFriendshipRequest", env -> {
            Map<String, Object> f = friendship(me(env), str(in(env, "acceptFriendshipRequest").get("userId")));
            if (f == null || me(env).equals(f.get("from"))) throw new Refusal("not_found", "no request from that user");
            f.put("accepted", now());
            notify(str(f.get("from")), "FriendshipNotification", me(env), "eventType", "FRIENDSHIP_ACCEPTED");
            return of("friendship", f, "status", "OK");
        });
        mutation.put("ignoreFriendshipRequest", env -> {
            Map<String, Object> f = friendship(me(env), str(in(env, "ignoreFriendshipRequest").get("userId")));
            if (f == null) throw new Refusal("not_found", "no request from that user");
            f.put("ignored", true);
            return of("friendship", f, "status", "OK");
        });
        mutation.put("deleteFriendship", env -> {
            Map<String, Object> f = friendship(me(env), str(in(env, "deleteFriendship").get("userId")));
            if (f != null) db.remove(str(f.get("id")));
            return ok();
        });
        query.put("friendship", env -> friendship(me(env), str(in(env, "friendship").get("userId"))));
        query.put("friendships", env -> {
            Map<String, Object> in = in(env, "listFriendships");
            String of = in.get("userId") != null ? str(in.get("userId")) : me(env);
            String search = str(in.get("search"));
            List<Map<String, Object>> list = all("Friendship").filter(f -> List.of(f.get("from"), f.get("to")).contains(of))
                    .filter(f -> f.get("accepted") != null)
                    .filter(f -> search == null || str(get(other(f, of)).get("username")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                    .collect(Collectors.toList());
            return page(list, in(env, "pagination"));
        });
        mutation.put("createInvitation", env -> {
            Map<String, Object> in = in(env, "createInvitation");
            String id = in.get("id") != null ? str(in.get("id")) : UUID.randomUUID().toString();
            Map<String, Object> inv = put("Invitation", id, "ownerId", me(env), "userId", me(env), "type", in.get("type"), "useType", in.get("useType"),
                    "shareUrl", server.url("/invitation/" + id), "expiresAt", Instant.now().plus(7, ChronoUnit.DAYS).atOffset(ZoneOffset.UTC).toString());
            return of("invitation", inv, "status", "OK");
        });
        query.put("invitation", env -> {
            Map<String, Object> inv = get(env.getArgument("id"));
            boolean valid = inv != null && "Invitation".equals(inv.get("__typename")) && Instant.parse(str(inv.get("expiresAt"))).isAfter(Instant.now());
            return of("invitation", valid ? inv : null, "status", valid ? "OK" : "FAILED");
        });
        mutation.put("acceptInvitation", env -> {
            Map<String, Object> inv = need(in(env, "acceptInvitation").get("id"), "Invitation");
            String from = str(inv.get("userId"));
            if (from.equals(me(env)) || Instant.parse(str(inv.get("expiresAt"))).isBefore(Instant.now())) return of("status", "FAILED");
            if ("PARTNER".equals(inv.get("type"))) {
                user(env).put("partnerId", from);
                need(from).put("partnerId", me(env));
                notify(from, "AcceptPartnerRequestNotification", me(env));
            } else {
                Map<String, Object> f = friendship(me(env), from);
                if (f == null) f = friendshipRecord(from, me(env));
                f.put("accepted", now());
                notify(from, "FriendshipNotification", me(env), "eventType", "FRIENDSHIP_ACCEPTED");
            }
            if (!"MULTI".equals(inv.get("useType"))) inv.put("expiresAt", now());
            return ok();
        });

        query.put("notifications", env -> {
            Map<String, Object> in = in(env, "listNotifications");
            return cursorPage(all(Seed.NOTIFICATION_TYPES).filter(n -> mine(n, env)).sorted(Comparator.comparing((Map<String, Object> n) -> str(n.get("insertedAt"))).reversed())
                    .collect(Collectors.toList()), in.get("cursor"), num(in.get("size"), 30)).get("entries");
        });
        query.put("notificationsAnyUnread", env -> of("anyUnread", all(Seed.NOTIFICATION_TYPES).anyMatch(n -> mine(n, env) && "UNREAD".equals(n.get("status")))));
        mutation.put("readNotification", env -> {
            Map<String, Object> n = need(in(env, "readNotification").get("id"));
            if (mine(n, env)) n.put("status", "READ");
            return ok();
        });
        mutation.put("markAsReadNotifications", env -> {
            all(Seed.NOTIFICATION_TYPES).filter(n -> mine(n, env)).forEach(n -> n.put("status", "READ"));
            return ok();
        });
    }

    // ---------------------------------------------------------------- chat messages

    /** A conversation's messages, newest first and paged by the last one seen; sending one updates the conversation and goes live to both sides. */
    private void chatMessages() {
        query.put("chatMessages", env -> {
            Map<String, Object> in = in(env, "listChatMessages");
            need(in.get("conversationId"), "ChatConversation");
            List<Map<String, Object>> list = all("ChatMessage").filter(m -> Objects.equals(m.get("topicId"), in.get("conversationId")))
                    .sorted(Comparator.comparing((Map<String, Object> m) -> str(m.get("insertedAt"))).reversed()).collect(Collectors.toList());
            return cursorPage(list, in.get("cursor"), num(in.get("size"), 30)).get("entries");
        });
        mutation.put("createChatMessage", env -> {
            Map<String, Object> in = in(env, "createChatMessage");
            Map<String, Object> c = need(in.get("conversationId"), "ChatConversation");
            if (!((List<?>) c.get("userIds")).contains(me(env))) throw new Refusal("forbidden", "not your conversation");
            String id = in.get("id") != null ? str(in.get("id")) : UUID.randomUUID().toString();
            Map<String, Object> m = put("ChatMessage", id, "ownerId", me(env), "userId", me(env), "topicId", c.get("id"),
                    "content", in.get("content"), "insertedAt", now());
            c.put("lastMessage", m);
            c.put("lastMessageAt", m.get("insertedAt"));
            chatChanged(c);
            publish("chatMessageAdded", m, ((List<?>) c.get("userIds")).stream().map(String::valueOf).collect(Collectors.toList()), u -> m);
            for (Object u : (List<?>) c.get("userIds")) if (!me(env).equals(u)) notify(str(u), "CreateChatMessageNotification", me(env), "conversation", c);
            return ok();
        });
        subscription.put("chatMessageAdded", env -> {
            Object conversation = in(env, "chatMessageAdded").get("conversationId");
            return new Feed("chatMessageAdded", me(env), m -> Objects.equals(m.get("topicId"), conversation));
        });
    }

    private Stream<Map<String, Object>> conversations(String userId) {
        return all("ChatConversation").filter(c -> ((List<?>) c.get("userIds")).contains(userId) && c.get("lastMessage") != null);
    }

    private boolean unread(Map<String, Object> c, String userId) {
        Map<?, ?> last = (Map<?, ?>) c.get("lastMessage");
        Object seen = c.get("lastSeenAt-" + userId);
        return last != null && !userId.equals(last.get("userId")) && (seen == null || str(seen).compareTo(str(last.get("insertedAt"))) < 0);
    }

    private void chatChanged(Map<String, Object> c) {
        publish("chatConversationUpdated", c, ((List<?>) c.get("userIds")).stream().map(String::valueOf).collect(Collectors.toList()), u -> c);
    }

    private Map<String, Object> friendship(String a, String b) {
        return all("Friendship").filter(f -> List.of(f.get("from"), f.get("to")).containsAll(List.of(a, b))).findFirst().orElse(null);
    }

    private static String other(Map<String, Object> f, String userId) { return str(userId.equals(f.get("from")) ? f.get("to") : f.get("from")); }

    private Map<String, Object> friendshipRecord(String from, String to) {
        Map<String, Object> f = put("Friendship", null, "from", from, "to", to, "insertedAt", now());
        f.put("user", (Fn) e -> get(other(f, me(e))));
        f.put("status", (Fn) e -> f.get("accepted") != null ? "FRIENDS" : f.get("ignored") != null ? "IGNORING"
                : me(e).equals(f.get("from")) ? "REQUESTING" : "BEING_REQUESTED");
        return f;
    }

    void notify(String userId, String type, String fromUserId, Object... kv) {
        Map<String, Object> n = put(type, null, "ownerId", userId, "user", get(fromUserId), "insertedAt", now(), "status", "UNREAD",
                "eventType", Seed.upperSnake(type.replace("Notification", "")));
        for (int i = 0; i < kv.length; i += 2) n.put((String) kv[i], kv[i + 1]);
    }

    // ---------------------------------------------------------------- diary (BraveVan) and image uploads

    private void diaryAndImages() {
        mutation.put("createBraveVan", env -> {
            Map<String, Object> in = in(env, "createBraveVan");
            Map<String, Object> child = need(in.get("childId"), "Child", "Unborn", "Starchild");
            if (!mine(child, env)) throw new Refusal("forbidden", "not your child");
            String type = Seed.braveVanType(str(in.get("type")));
            String id = in.get("id") != null ? str(in.get("id")) : UUID.randomUUID().toString();
            Map<String, Object> b = put(type, id, "ownerId", me(env), "user", user(env), "child", child, "childId", child.get("id"),
                    "insertedAt", now(), "images", new CopyOnWriteArrayList<>(), "type", in.get("type"));
            in.forEach((k, v) -> { if (v != null && !List.of("id", "childId", "tagId").contains(k)) b.put(k, v); });
            if (in.get("tagId") != null) b.put("tag", need(in.get("tagId")));
            likeFields(b, "BRAVE_VAN");
            for (String f : all("Friendship").filter(f -> f.get("accepted") != null && List.of(f.get("from"), f.get("to")).contains(me(env)))
                    .map(f -> other(f, me(env))).collect(Collectors.toList())) {
                notify(f, "CreateBraveVanNotification", me(env), "braveVan", b);
            }
            return of("braveVan", b);
        });
        mutation.put("updateBraveVan", env -> {
            Map<String, Object> in = in(env, "updateBraveVan"), b = need(in.get("id"));
            if (!mine(b, env)) throw new Refusal("forbidden", "not your diary card");
            in.forEach((k, v) -> { if (v != null && !List.of("id", "tagId").contains(k)) b.put(k, v); });
            if (in.get("tagId") != null) b.put("tag", need(in.get("tagId")));
            return of("braveVan", b);
        });
        mutation.put("deleteBraveVan", env -> {
            Map<String, Object> b = need(in(env, "deleteBraveVan").get("id"));
            if (!mine(b, env)) throw new Refusal("forbidden", "not your diary card");
            db.remove(str(b.get("id")));
            return ok();
        });
        query.put("braveVan", env -> need(env.getArgument("id"), Seed.BRAVE_VAN_TYPES));
        query.put("diaryCardsFeed", env -> {
            Map<String, Object> in = in(env, "listDiaryCards");
            String userId = in.get("userId") != null ? str(in.get("userId")) : me(env);
            Stream<Map<String, Object>> s = all(Seed.BRAVE_VAN_TYPES).filter(b -> userId.equals(b.get("ownerId")));
            if (in.get("childId") != null) s = s.filter(b -> in.get("childId").equals(b.get("childId")));
            if (in.get("type") != null) s = s.filter(b -> in.get("type").equals(b.get("type")));
            return cursorPage(s.sorted(byDate()).collect(Collectors.toList()), in.get("cursor"), num(in.get("size"), 30)).get("entries");
        });
        query.put("diaryCardsDrareDex", env -> {
            Map<String, Object> in = in(env, "listDiaryCardsFriends");
            List<String> friends = all("Friendship").filter(f -> f.get("accepted") != null && List.of(f.get("from"), f.get("to")).contains(me(env)))
                    .map(f -> other(f, me(env))).collect(Collectors.toList());
            return cursorPage(all(Seed.BRAVE_VAN_TYPES).filter(b -> friends.contains(str(b.get("ownerId")))).sorted(byDate()).collect(Collectors.toList()),
                    in.get("cursor"), num(in.get("size"), 30)).get("entries");
        });
        query.put("diaryTags", env -> all("DiaryTagEntity").filter(t -> in(env, "listDiaryTags").get("type") == null
                || in(env, "listDiaryTags").get("type").equals(t.get("type")))
                // with usedForChildId: the tags already on that child's cards
                .filter(t -> in(env, "listDiaryTags").get("usedForChildId") == null || all(Seed.BRAVE_VAN_TYPES).anyMatch(b ->
                        in(env, "listDiaryTags").get("usedForChildId").equals(b.get("childId")) && b.get("tag") instanceof Map<?, ?> tag && t.get("id").equals(tag.get("id")))).collect(Collectors.toList()));

        mutation.put("createImageUpload", env -> {
            Map<String, Object> in = in(env, "createImageUpload");
            String id = str(in.get("id"));
            Map<String, Object> img = get(id);
            if (img != null && !mine(img, env) && !id.equals(me(env))) throw new Refusal("forbidden", "id in use");
            String signature = UUID.randomUUID().toString();
            Map<String, Object> upload = put("ImageUpload", "upload-" + id, "ownerId", me(env), "imageId", id, "signature", signature,
                    "uploadEntity", in.get("uploadEntity"), "contentType", in.get("contentType"));
            upload.put("uploadUrl", server.url("/uploads/" + id + "?signature=" + signature));
            return of("imageUpload", upload, "status", "OK");
        });
        mutation.put("updateImageUpload", env -> {
            Map<String, Object> in = in(env, "updateImageUpload");
            Map<String, Object> upload = need("upload-" + in.get("id"), "ImageUpload");
            if (!mine(upload, env)) throw new Refusal("forbidden", "not your upload");
            if (!"UPLOADED".equals(in.get("status"))) return ok();
            if (!blobs.containsKey(str(in.get("id")))) throw new Refusal("validation_error", "nothing was uploaded");
            String id = str(in.get("id"));
            switch (str(upload.get("uploadEntity"))) {
                case "CHILD_AVATAR" -> {
                    Map<String, Object> child = get(id);
                    if (child == null || !str(child.get("__typename")).matches("Child|Unborn|Starchild")) image(id, "Image", "ownerId", me(env));
                    else if (!mine(child, env)) throw new Refusal("forbidden", "not your child");
                    else child.put("avatarImageId", id);
                }
                case "USER_AVATAR" -> user(env).put("avatarImageId", id);
                default -> {
                    Map<String, Object> img = get(id);
                    if (img != null && img.get("file") != null) {
                        img.put("status", "VALID");
                        publish("imageUpdated", img, List.of(me(env)), u -> img);
                    } else {
                        image(id, "Image", "ownerId", me(env));
                    }
                }
            }
            return ok();
        });
        mutation.put("createDiaryImage", env -> {
            Map<String, Object> in = in(env, "createDiaryImage");
            Map<String, Object> card = need(in.get("cardId"), Seed.BRAVE_VAN_TYPES);
            if (!mine(card, env)) throw new Refusal("forbidden", "not your diary card");
            Map<String, Object> img = image(str(in.get("id")), "DiaryImage", "width", in.get("width"), "height", in.get("height"),
                    "cardId", card.get("id"), "ownerId", me(env));
            // A diary image is VALID here only when its bytes are already stored and no upload
            // record exists for its id. An upload made through CreateImageUpload always leaves
            // such a record, so the image stays PLACEHOLDER until updateImageUpload with status
            // UPLOADED marks it VALID and pushes it on imageUpdated.
            img.put("status", blobs.containsKey(str(in.get("id"))) && get("upload-" + in.get("id")) == null ? "VALID" : "PLACEHOLDER");
            @SuppressWarnings("unchecked") List<Object> images = (List<Object>) card.get("images");
            images.add(img);
            return img;
        });
        mutation.put("deleteImageUpload", env -> {
            Map<String, Object> in = in(env, "deleteImageUpload");
            String id = str(in.get("id"));
            if ("CHILD_AVATAR".equals(in.get("uploadEntity"))) {
                Map<String, Object> c = need(id);
                if (!mine(c, env)) throw new Refusal("forbidden", "not your child");
                c.remove("avatarImageId");
            } else {
                Map<String, Object> img = need(id);
                if (!mine(img, env)) throw new Refusal("forbidden", "not your image");
                Map<String, Object> card = get(img.get("cardId"));
                if (card != null) ((List<?>) card.get("images")).remove(img);
                db.remove(id);
            }
            blobs.remove(id);
            return ok();
        });
        subscription.put("imageUpdated", env -> {
            Object entity = in(env, "imageUpdated").get("entityId");
            return new Feed("imageUpdated", me(env), img -> Objects.equals(img.get("id"), entity) || Objects.equals(img.get("cardId"), entity));
        });
    }

    private static Comparator<Map<String, Object>> byDate() {
        return Comparator.comparing((Map<String, Object> b) -> str(b.get("dateAt")) + str(b.get("insertedAt"))).reversed();
    }

    /** An image record whose file(version) is the URL that this server serves. */
    Map<String, Object> image(String id, String type, Object... kv) {
        Map<String, Object> img = put(type, id, kv);
        img.putIfAbsent("status", "VALID");
        img.put("file", (Fn) e -> imageUrl(id));
        return img;
    }

    /** PUT on an upload URL: stores the bytes when the signature matches the one CreateImageUpload handed out. */
    boolean upload(String id, String signature, String contentType, byte[] bytes) {
        Map<String, Object> upload = get("upload-" + id);
        if (upload == null || signature == null || !signature.equals(upload.get("signature"))) return false;
        blobs.put(id, new Blob(contentType != null ? contentType : str(upload.get("contentType")), bytes));
        return true;
    }

    /** The bytes behind an image URL: what was uploaded, or a placeholder for the seeded content's images. */
    Blob blob(String id) {
        Blob b = blobs.get(id);
        Map<String, Object> r = get(id);
        // A record without an owner, which is seeded content, is served the same placeholder PNG
        // whatever its id, unless bytes were uploaded for it. An owned image with no upload, or an
        // id with no record and no upload, gives null.
        return b != null || r == null || r.get("ownerId") != null ? b : new Blob("image/png", Seed.placeholder());
    }

    // ---------------------------------------------------------------- today feed: cards, polls, headers

    private void feed() {
        query.put("cardsFeed", env -> {
            Map<String, Object> in = in(env, "listCards");
            int maxDay = num(in.get("maxDay"), Integer.MAX_VALUE);
            boolean desc = "DESCENDING".equals(str(in.get("direction")));
            Comparator<Map<String, Object>> order = Comparator.comparing((Map<String, Object> c) -> num(c.get("day"), 0)).thenComparing(c -> num(c.get("position"), 0));
            List<Map<String, Object>> cards = all(Seed.CARD_TYPES).filter(c -> num(c.get("day"), 0) <= maxDay)
                    .filter(c -> in.get("target") == null || c.get("target") == null || in.get("target").equals(c.get("target")))
                    .sorted(desc ? order.reversed() : order).collect(Collectors.toList());
            return cursorPage(cards, in.get("cursor"), num(in.get("size"), 20)).get("entries");
        });
        query.put("card", env -> need(env.getArgument("id"), Seed.CARD_TYPES));
        query.put("pollAnswer", env -> need("poll-" + env.getArgument("cardId") + "-" + env.getArgument("childId") + "-" + me(env)));
        mutation.put("createPollAnswer", env -> {
            Map<String, Object> in = in(env, "createPollAnswer");
            Map<String, Object> card = need(in.get("cardId"), "PollCard");
            Object question = in.get("pollQuestionId") != null ? in.get("pollQuestionId") : in.get("questionId");
            Map<String, Object> a = put("PollAnswer", "poll-" + card.get("id") + "-" + in.get("childId") + "-" + me(env), "ownerId", me(env),
                    "pollQuestionId", question);
            return of("pollAnswer", a, "status", "OK");
        });
        query.put("ads", env -> all("AdImage", "AdHtmlEmbed", "AdArticle").sorted(Comparator.comparing(a -> str(a.get("id")))).collect(Collectors.toList()));
        query.put("feedHeaders", env -> "CHILD".equals(in(env, "listFeedHeaders").get("type"))
                ? all("ChildFeedHeader").sorted(Comparator.comparing(h -> num(h.get("position"), 0))).collect(Collectors.toList())
                : all("PregnantFeedHeader").sorted(Comparator.comparing(h -> num(h.get("week"), 0))).collect(Collectors.toList()));
        query.put("feedHeader", env -> need(env.getArgument("id")));
        query.put("myFeedHeader", env -> {
            Map<String, Object> child = need(env.getArgument("childId"), "Child", "Unborn", "Starchild");
            if (!"Unborn".equals(child.get("__typename")) && child.get("dateOfBirth") != null) {
                // A born child's header is the last stage that has begun by today.
                LocalDate born = LocalDate.parse(str(child.get("dateOfBirth")));
                Function<Map<String, Object>, LocalDate> begins = h -> "WEEK".equals(h.get("unit")) ? born.plusWeeks(num(h.get("offset"), 0))
                        : born.plusYears(num(h.get("year"), 0)).plusMonths(num(h.get("offset"), 0));
                return all("ChildFeedHeader").filter(h -> !begins.apply(h).isAfter(LocalDate.now())).max(Comparator.comparing(begins)).orElse(null);
            }
            Object due = child.get("dueDate");
            // The pregnancy week is 40 minus the whole weeks left until the due date, clamped to
            // 1..42. For example, a due date 10 weeks from today gives week 30, and a missing due
            // date gives week 40. The header picked is the one whose week is nearest to that
            // number.
            int week = due == null ? 40 : (int) Math.max(1, Math.min(42, 40 - ChronoUnit.WEEKS.between(LocalDate.now(), LocalDate.parse(str(due)))));
            return all("PregnantFeedHeader").min(Comparator.comparing(h -> Math.abs(num(h.get("week"), 0) - week))).orElse(null);
        });
    }

    // ---------------------------------------------------------------- swiping with a partner: baby names (RalriMex) and birth cards (IxmeTix)

    private void swiping(String kind, String f, String alias) {
        String entity = kind + "Entity", settingsType = kind + "SettingsEntity";
        Function<DataFetchingEnvironment, Map<String, Object>> settings = env -> {
            Map<String, Object> s = get(f + "Settings-" + me(env));
            return s != null ? s : put(settingsType, f + "Settings-" + me(env), "ownerId", me(env), "gender", "BOYS_AND_GIRLS", "nameLengthShort", true,
                    "nameLengthMedium", true, "nameLengthLong", true, "surname", "", "surnameVisible", false, "type", "KAARTJE2GO",
                    "showCardsForMultiples", true, "showSiblingCards", true, "nameOnCard", "");
        };
        Function<String, Map<String, Object>> rating = key -> get(f + "Rating-" + key);
        java.util.function.BiFunction<String, Map<String, Object>, List<Map<String, Object>>> feedFor = (userId, s) -> all(entity)
                .filter(e -> e.get("ownerId") == null || userId.equals(e.get("ownerId")) || userId.equals(str(need(e.get("ownerId")).get("partnerId"))))
                .filter(e -> rating.apply(e.get("id") + "-" + userId) == null)
                .filter(e -> s == null || Seed.genderFits(str(s.get("gender")), str(e.get("gender"))))
                .sorted(Comparator.comparing(e -> str(e.get("name") != null ? e.get("name") : e.get("title")))).limit(20).collect(Collectors.toList());
        query.put(f, env -> need(in(env, f).get("id"), entity));
        query.put(f + "Feed", env -> feedFor.apply(me(env), settings.apply(env)));
        subscription.put(f + "Feed", env -> {
            Feed feed = new Feed(f + "Feed", me(env), null);
            feed.first = feedFor.apply(me(env), settings.apply(env));
            return feed;
        });
        query.put(f + "Settings", env -> settings.apply(env));
        mutation.put("create" + kind + "Settings", env -> {
            Map<String, Object> s = settings.apply(env);
            in(env, "create" + kind + "Settings").forEach((k, v) -> { if (v != null) s.put(k, v); });
            return of(f + "Settings", s, "status", "OK");
        });
        mutation.put("update" + kind + "Settings", env -> {
            Map<String, Object> s = settings.apply(env);
            in(env, "update" + kind + "Settings").forEach((k, v) -> { if (v != null) s.put(k, v); });
            pushFeed(f, me(env), feedFor, settings, env);
            return of(f + "Settings", s, "status", "OK");
        });
        DataFetcher<?> rate = env -> {
            Map<String, Object> in = in(env, env.getField().getName());
            Map<String, Object> item = need(in.get(f + "Id"), entity);
            put(kind + "Rating", f + "Rating-" + item.get("id") + "-" + me(env), "ownerId", me(env), "itemId", item.get("id"),
                    "status", in.get("status"), "insertedAt", now());
            Object partner = user(env).get("partnerId");
            boolean match = partner != null && liked(in.get("status")) && rating.apply(item.get("id") + "-" + partner) != null
                    && liked(rating.apply(item.get("id") + "-" + partner).get("status"));
            if (match) {
                notify(str(partner), kind + "MatchNotification", me(env));
                notify(me(env), kind + "MatchNotification", str(partner));
            }
            pushFeed(f, me(env), feedFor, settings, env);
            // A like that the partner liked too answers OK_AND_PARTNER_MATCH, which the app shows as a match.
            return of("status", match ? "OK_AND_PARTNER_MATCH" : "OK");
        };
        mutation.put("create" + kind + "Rating", rate);
        mutation.put("update" + kind + "Rating", rate);
        mutation.put("delete" + kind + "Rating", env -> {
            db.remove(f + "Rating-" + in(env, "delete" + kind + "Rating").get(f + "Id") + "-" + me(env));
            pushFeed(f, me(env), feedFor, settings, env);
            return ok();
        });
        mutation.put("delete" + kind + "RatingDislikes", env -> {
            db.values().removeIf(r -> (kind + "Rating").equals(r.get("__typename")) && mine(r, env) && !liked(r.get("status")));
            pushFeed(f, me(env), feedFor, settings, env);
            return ok();
        });
        query.put(alias + "Liked", env -> {
            Object status = in(env, alias + "Liked").get("status");
            return page(all(kind + "Rating").filter(r -> mine(r, env) && (status == null || status.equals(r.get("status"))))
                    .map(r -> get(r.get("itemId"))).filter(Objects::nonNull).collect(Collectors.toList()), in(env, "pagination"));
        });
        query.put(alias + "Matched", env -> {
            Object partner = user(env).get("partnerId");
            List<Map<String, Object>> matched = partner == null ? List.of() : all(kind + "Rating")
                    .filter(r -> mine(r, env) && liked(r.get("status")))
                    .filter(r -> rating.apply(r.get("itemId") + "-" + partner) != null && liked(rating.apply(r.get("itemId") + "-" + partner).get("status")))
                    .map(r -> get(r.get("itemId"))).collect(Collectors.toList());
            Map<String, Object> page = page(matched, in(env, "pagination"));
            page.put("status", partner == null ? "NO_PARTNER" : "OK");
            return page;
        });
        query.put(alias + "Suggestions", env -> {
            Map<String, Object> in = in(env, alias + "Suggestions");
            String search = str(in.get("search"));
            return page(all(entity).filter(e -> search == null || str(e.get("name")).toLowerCase(Locale.ROOT).startsWith(search.toLowerCase(Locale.ROOT)))
                    .filter(e -> Seed.genderFits(str(in.get("gender")), str(e.get("gender"))))
                    .sorted(Comparator.comparing(e -> str(e.get("name")))).collect(Collectors.toList()), in(env, "pagination"));
        });
        if (kind.equals("BabyName")) {
            mutation.put("createCustomBabyName", env -> {
                Map<String, Object> in = in(env, "createCustomBabyName");
                Map<String, Object> n = put(entity, null, "ownerId", me(env), "name", in.get("name"), "gender", Seed.nameGender(str(in.get("gender"))), "type", "CUSTOM");
                Seed.ratingStatus(this, n, "babyName");
                pushFeed(f, me(env), feedFor, settings, env);
                return ok();
            });
        }
    }

    private static boolean liked(Object status) { return status != null && String.valueOf(status).contains("LIKE") && !String.valueOf(status).contains("DISLIKE"); }

    private void pushFeed(String f, String userId, java.util.function.BiFunction<String, Map<String, Object>, List<Map<String, Object>>> feedFor,
                          Function<DataFetchingEnvironment, Map<String, Object>> settings, DataFetchingEnvironment env) {
        Object partner = get(userId).get("partnerId");
        List<String> users = partner == null ? List.of(userId) : List.of(userId, str(partner));
        publish(f + "Feed", get(userId), users, u -> feedFor.apply(u, get(f + "Settings-" + u)));
    }

    // ---------------------------------------------------------------- checklists

    private void checklists() {
        query.put("checkLists", env -> all("CheckList").sorted(Comparator.comparing(c -> str(c.get("name")))).collect(Collectors.toList()));
        query.put("checkListItems", env -> all("CheckListItem").filter(i -> Objects.equals(i.get("checkListId"), in(env, "checkListItems").get("checkListId")))
                .sorted(Comparator.comparing(i -> num(i.get("position"), 0))).collect(Collectors.toList()));
        query.put("checkListItem", env -> need(in(env, "checkListItem").get("id"), "CheckListItem"));
        mutation.put("updateCheckedCheckListItem", env -> {
            Map<String, Object> in = in(env, "updateCheckedCheckListItem");
            Map<String, Object> item = need(in.get("checkListItemId"), "CheckListItem");
            String key = "checked-" + item.get("id") + "-" + me(env);
            if (Boolean.TRUE.equals(in.get("checked"))) put("Checked", key, "ownerId", me(env), "itemId", item.get("id"), "listId", item.get("checkListId"));
            else db.remove(key);
            return of("checkListItem", item, "status", "OK");
        });
    }

    boolean checked(Object itemId, String userId) { return get("checked-" + itemId + "-" + userId) != null; }
}
