/*
 * Builds the app's object graph with Dagger's provider types: every Provider field is made either
 * by ScopedProviders.indexedFlow with an index or by DoubleCheck around a SwitchingProvider with
 * an index. SwitchingProvider.get switches on that number to build one object, and it pulls that
 * object's dependencies from the container's other fields. The GraphQL path runs the date
 * adapters, baseUrl, the access token interceptor and the shared HTTP client into apolloClient.
 * The interceptor leans on tokenRepository, which builds a second client of its own. Preferences
 * files, Firebase services and repositories take the Context held in applicationContextHolder, so
 * it must be set before any of those providers is read.
 */
package app.injection

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.DefaultAdRepository
import app.ads2.AgeTextFormatter
import app.ads2.Labeled
import app.ads2.LocaleSettings
import app.ads2.ReviewPrompter
import app.ads2.RemoteConfigHelperImpl
import app.ads2.RemoteConfigSource
import app.ads2.SortAndFilterSettings
import app.ads2.StateHolder
import app.ads2.UuidGenerator
import app.analytics.FirebaseTracking
import app.analytics.Tracking
import app.analytics2.AnalyticsSink
import app.analytics2.FirebaseAnalyticsSink
import app.ralrimex.RalriMexPreferences
import app.ralrimex.RalriMexRepository
import app.ralrimex.RemoteRalriMexRepository
import app.ixmetix.BirthCardSettingsStore
import app.ixmetix.IxmeTixRepository
import app.ixmetix.RemoteIxmeTixRepository
import app.clock.DateProvider
import app.clock.SystemDateProvider
import app.community.extensions.installCertificate
import app.data.LocalStore
import app.friends.invite.FriendshipLinkRepository
import app.friends.invite.RemoteFriendshipLinkRepository
import app.image.ItemRepository
import app.injection.providers.ScopedProviders
import app.locale.AppLocaleManager
import app.locale.AppLocaleStore
import app.locale.LocaleMapper
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.network.AccessTokenInterceptor
import app.network.ApolloHolder
import app.network.LogoutAction
import app.network.LogoutHandler
import app.network.ReservedMarker
import app.network.TokenRepository
import app.network.TokenStorage
import app.partner.data.PartnershipRepository
import app.partner.data.RemotePartnershipRepository
import app.register.ApiCampaignRepository
import app.register.RemoteJoinSuggestedGroupsRepository
import app.register.RemoteRegisterChildRepository
import app.register.RemoteSignUpPhaseRepository
import app.register.GroupRepository
import app.register.KidDataStore
import app.register.ParticipationSource
import app.register.RemoteCampaignRepository
import app.register.SignUpKidSource
import app.register.SignUpSubmitter
import app.upload.ImageUploader
import app.upload.UploadConfig
import app.user.remote.RemoteUserRepository
import app.user.remote.UserRepository
import com.apollographql.apollo3.api.Adapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import diary.repository.ApolloFeedRepository
import diary.repository.FeedRepository
import diary.repository.DefaultQuestionAnswerRepository
import diary.repository.DefaultTopicRepository
import diary.repository.BraveVanDataSource
import diary.repository.BraveVanRepository
import diary.repository.BraveVanRepositoryImpl
import diary.repository.BraveVanService
import diary.repository.DiaryImageService
import diary.repository.FeedEntryLoader
import diary.repository.FeedSource
import diary.repository.ImageRepositoryImpl
import diary.repository.LocalFeedHeaderSource
import diary.repository.PreferenceStore
import diary.repository.PushTokenManager
import friends.mapping.FriendshipMapper
import friends.mapping.ServiceHolder
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import nl24.baby.android.BabyApplication
import nl24.baby.android.R

/**
 * Acts as the root container: module and applicationContextHolder are the only inputs, and every
 * other field is derived from them and from each other through providers.
 */
class DependencyContainer(
    val module: AppModule,
    val applicationContextHolder: kotlin.jvm.internal.N_2,
) : DaggerDependencyContainer() {
    /**
     * Declared before every provider field so it already refers to this container when the
     * SwitchingProvider initializers below capture it; a Kotlin property initializer that read
     * self before this line would see null.
     */
    val self: DependencyContainer = this

    /**
     * This adapter and the one below are registered for DateScalarType and DateTimeScalarType in
     * branches 1, 6 and 37, so all three clients map those scalars the same way.
     */
    @JvmField val localDateAdapter: Provider<Adapter<LocalDate>> = ScopedProviders.indexedFlow(this, 2)

    @JvmField val zonedDateTimeAdapter: Provider<Adapter<ZonedDateTime>> = ScopedProviders.indexedFlow(this, 3)

    /**
     * Read by branches 1, 6 and 37, so every client built here posts to the same endpoint.
     */
    @JvmField val baseUrl: Provider<String> = ScopedProviders.indexedFlow(this, 4)

    /**
     * Index 8 opens the private preferences file that TokenStorage (index 7) wraps.
     */
    @JvmField val apiPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 8)

    @JvmField val apiStorage: Provider<TokenStorage> = ScopedProviders.indexedFlow(this, 7)

    @JvmField val errorMapper: Provider<ReservedMarker> = ScopedProviders.indexedFlow(this, 9)

    @JvmField val cacheStore: Provider<LocaleSettings> = ScopedProviders.indexedFlow(this, 12)

    @JvmField val localCache: Provider<LocaleMapper> = ScopedProviders.indexedFlow(this, 13)

    @JvmField val localePreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 14)

    /**
     * DoubleCheck calls SwitchingProvider.get once on the first get and caches the result, so
     * LogoutHandler and every other reader share one AppLocaleManager.
     */
    @JvmField val sessionManager: Provider<AppLocaleStore> =
        DoubleCheck.provider(SwitchingProvider(self, 11))

    /**
     * Index 15 opens the preferences file that both companion helpers wrap, so the logout handler
     * reaches it through two objects.
     */
    @JvmField val babyCardsPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 15)

    /**
     * Only one LogoutHandler exists behind DoubleCheck; branch 6 hands that same instance to
     * TokenRepository.
     */
    @JvmField val logoutHelper: Provider<LogoutAction> =
        DoubleCheck.provider(SwitchingProvider(self, 10))

    /**
     * Index 6 builds TokenRepository over a private client, so token calls do not pass through
     * accessTokenInterceptor, which itself needs this repository.
     */
    @JvmField val tokenRepository: Provider<TokenRepository> = ScopedProviders.indexedFlow(this, 6)

    @JvmField val accessTokenInterceptor: Provider<AccessTokenInterceptor> = ScopedProviders.indexedFlow(this, 5)

    /**
     * Index 16 builds the HTTP client that apolloClient and secondaryApolloClient share; branch 6
     * builds a separate one with the same settings.
     */
    @JvmField val okHttpClient: Provider<okhttp3.OkHttpClient> = ScopedProviders.indexedFlow(this, 16)

    /**
     * Index 1 is the main GraphQL client; most repository branches below take it as their first
     * argument.
     */
    @JvmField val apolloClient: Provider<S.b_2> = ScopedProviders.indexedFlow(this, 1)

    @JvmField val apolloPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 17)

    /**
     * Despite its name, index 0 yields a DefaultAdRepository, which injectBabyApplication assigns
     * to the application's adRepository.
     */
    @JvmField val apolloCache: Provider<LocalStore> = ScopedProviders.indexedFlow(this, 0)

    @JvmField val firebaseAnalytics: Provider<FirebaseAnalytics> = ScopedProviders.indexedFlow(this, 19)

    @JvmField val analyticsTracker: Provider<AnalyticsSink> = ScopedProviders.indexedFlow(this, 18)

    @JvmField val rateAppPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 21)

    @JvmField val appUpdateManager: Provider<G1.b_2> = ScopedProviders.indexedFlow(this, 22)

    @JvmField val appVersionName: Provider<String> = ScopedProviders.indexedFlow(this, 23)

    @JvmField val userPreferencesRepository: Provider<ReviewPrompter> = ScopedProviders.indexedFlow(this, 20)

    /**
     * Index 24 yields a RemoteConfigHelperImpl, which branches 44 and 58 receive; the
     * SystemDateProvider sits in remoteConfig at index 56.
     */
    @JvmField val dateProvider: Provider<RemoteConfigSource> = ScopedProviders.indexedFlow(this, 24)

    @JvmField val friendsPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 25)

    @JvmField val analyticsLogger: Provider<Tracking> = ScopedProviders.indexedFlow(this, 26)

    @JvmField val notificationSettings: Provider<StateHolder> = ScopedProviders.indexedFlow(this, 27)

    @JvmField val notificationManager: Provider<NotificationManagerCompat> = ScopedProviders.indexedFlow(this, 28)

    @JvmField val notificationChannelHelper: Provider<SortAndFilterSettings> = ScopedProviders.indexedFlow(this, 29)

    @JvmField val localBroadcastManager: Provider<LocalBroadcastManager> = ScopedProviders.indexedFlow(this, 30)

    /**
     * Index 31 returns the ApolloHolder value itself rather than a new object, so every reader
     * shares it.
     */
    @JvmField val apiClient: Provider<ApolloHolder> = ScopedProviders.indexedFlow(this, 31)

    /**
     * Index 32 supplies Dispatchers.IO, not a reporter.
     */
    @JvmField val crashReporter: Provider<kotlinx.coroutines.CoroutineDispatcher> = ScopedProviders.indexedFlow(this, 32)

    @JvmField val firebaseMessaging: Provider<FirebaseMessaging> = ScopedProviders.indexedFlow(this, 34)

    /**
     * Index 35 makes the preferences DataStore that PushTokenManager (33) and the diary
     * TokenRepository (52) both use.
     */
    @JvmField val dataStore: Provider<DataStore<Preferences>> = ScopedProviders.indexedFlow(this, 35)

    @JvmField val pushRegistrationService: Provider<LocalFeedHeaderSource> = ScopedProviders.indexedFlow(this, 33)

    @JvmField val webSocketUrl: Provider<String> = ScopedProviders.indexedFlow(this, 38)

    /**
     * Index 37 is the client that adds the web socket transport; RemoteIxmeTixRepository (36) and
     * RemoteRalriMexRepository (42) get it alongside apolloClient.
     */
    @JvmField val secondaryApolloClient: Provider<S.b_2> = ScopedProviders.indexedFlow(this, 37)

    @JvmField val messageRepository: Provider<IxmeTixRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 36))

    @JvmField val sessionRepository: Provider<Labeled> =
        DoubleCheck.provider(SwitchingProvider(self, 40))

    @JvmField val partnershipRepository: Provider<PartnershipRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 39))

    @JvmField val feedRepository: Provider<DiaryImageService> =
        DoubleCheck.provider(SwitchingProvider(self, 41))

    @JvmField val babyRepository: Provider<RalriMexRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 42))

    @JvmField val profileRepository: Provider<UserRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 43))

    @JvmField val friendRepository: Provider<GroupRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 44))

    @JvmField val searchRepository: Provider<ParticipationSource> =
        DoubleCheck.provider(SwitchingProvider(self, 45))

    /**
     * Index 46 wraps whatever apiClient returns in an ItemRepository.
     */
    @JvmField val resourceLoader: Provider<ItemRepository> = ScopedProviders.indexedFlow(this, 46)

    @JvmField val commentRepository: Provider<FriendshipLinkRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 47))

    @JvmField val photoRepository: Provider<BraveVanRepository> =
        DoubleCheck.provider(SwitchingProvider(self, 48))

    @JvmField val feedHeaderPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 49)

    @JvmField val drabeRenStore: Provider<FriendshipMapper> = ScopedProviders.indexedFlow(this, 51)

    @JvmField val drabeRenRepository: Provider<BraveVanDataSource> =
        DoubleCheck.provider(SwitchingProvider(self, 50))

    @JvmField val authRepository: Provider<BraveVanService> =
        DoubleCheck.provider(SwitchingProvider(self, 52))

    @JvmField val blockedUsersPreferences: Provider<SharedPreferences> = ScopedProviders.indexedFlow(this, 53)

    @JvmField val blockedUsersRepository: Provider<SignUpKidSource> =
        DoubleCheck.provider(SwitchingProvider(self, 54))

    @JvmField val settingsRepository: Provider<SignUpSubmitter> =
        DoubleCheck.provider(SwitchingProvider(self, 55))

    /**
     * Index 56 yields a SystemDateProvider.
     */
    @JvmField val remoteConfig: Provider<DateProvider> = ScopedProviders.indexedFlow(this, 56)

    @JvmField val userRepository: Provider<KidDataStore> =
        DoubleCheck.provider(SwitchingProvider(self, 57))

    @JvmField val cardInteractor: Provider<ServiceHolder> = ScopedProviders.indexedFlow(this, 59)

    @JvmField val calendarRepository: Provider<PreferenceStore> =
        DoubleCheck.provider(SwitchingProvider(self, 60))

    @JvmField val reminderRepository: Provider<FeedEntryLoader> =
        DoubleCheck.provider(SwitchingProvider(self, 61))

    /**
     * Index 58 combines six dependencies; calendarRepository and reminderRepository are both
     * DoubleCheck fields, so the feed shares their single instances.
     */
    @JvmField val contentRepository: Provider<FeedSource> =
        DoubleCheck.provider(SwitchingProvider(self, 58))

    // DaggerDependencyContainer

    public override fun createActivityInjector(): SingletonComponentImpl =
        SingletonComponentImpl(self)

    /**
     * Like createActivityInjector above, this returns a new object on each call, bound to this
     * container; the scoped objects those injectors read stay shared.
     */
    public override fun createFragmentInjector(): ServiceInjector = ServiceInjector(self)

    /**
     * Each get runs that provider's creation path on first use; for the DoubleCheck fields, later
     * gets return the cached object.
     */
    override fun injectBabyApplication(application: BabyApplication) {
        application.adRepository = apolloCache.get()
        application.apiStorage = apiStorage.get()
        application.apolloClient = apolloClient.get()
    }

    override fun getAppConfig(): K1.p_2 {
        K1.i.l
        return K1.p_2.s
    }

    /**
     * Construction stores only the container and the number and builds nothing; the work happens
     * in get, so a provider field can name dependencies declared later in the class.
     */
    class SwitchingProvider<T>(val container: DependencyContainer, val id: Int) : Provider<T> {

        /**
         * The cast to T is unchecked and erased at runtime, so a branch whose object does not
         * match the field's type fails later, at the caller, with ClassCastException. An id
         * outside 0 to 61 throws AssertionError only when get is first called.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            // Combines the main client with the ad views preferences file from index 17.
            0 -> DefaultAdRepository(container.apolloClient.get(), container.apolloPreferences.get())

            // Pulls its dependencies first: the two scalar adapters, the endpoint, the interceptor
            // and the shared HTTP client from index 16.
            1 -> {
                val dateAdapter = container.localDateAdapter.get()
                val timeAdapter = container.zonedDateTimeAdapter.get()
                val baseUrl = container.baseUrl.get()
                val accessTokenInterceptor = container.accessTokenInterceptor.get()
                val okHttpClient = container.okHttpClient.get()
                val builder = S.b_2.a_2()
                val store = c0.v_2(a0.g(), a0.j.a, a0.e.a)
                builder.c.add(c0.B_2(store))
                builder.c.add(Z.k_2.f)
                builder.c.add(c0.i(store))
                builder.a(Z.v_2(false))
                val networkOnlyBuilder = Z.p_2.a(builder, Z.g.NetworkOnly)
                networkOnlyBuilder.f = baseUrl
                // The interceptor added here is the only place that attaches the access token; the
                // clients from branches 6 and 37 are built without it.
                networkOnlyBuilder.c.add(accessTokenInterceptor)
                networkOnlyBuilder.b(DateScalarType.type, dateAdapter)
                networkOnlyBuilder.b(DateTimeScalarType.type, timeAdapter)
                // Passes in the shared okHttpClient, so its 40 second timeouts apply to this
                // client too.
                networkOnlyBuilder.g = i0.c_2(okHttpClient)
                networkOnlyBuilder.c()
            }

            2 -> ApolloModule()

            3 -> NetworkModule()

            // Every context read below goes through checkNotNullFromProvides, which throws
            // NullPointerException if the holder has no Context yet.
            4 -> {
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                val scheme = context.getString(R.string.graphql_scheme)
                val authority = context.getString(R.string.graphql_authority)
                Uri.Builder().scheme(scheme).encodedAuthority(authority).appendPath("graphql")
                    .build().toString()
            }

            5 -> AccessTokenInterceptor(
                container.tokenRepository.get(),
                container.errorMapper.get()
            )

            // Builds a second client and a token-only GraphQL client here instead of using
            // okHttpClient and apolloClient, because apolloClient's interceptor needs this
            // TokenRepository; reading apolloClient here would make the chain depend on itself.
            6 -> {
                val storage = container.apiStorage.get()
                val dateAdapter = container.localDateAdapter.get()
                val timeAdapter = container.zonedDateTimeAdapter.get()
                val baseUrl = container.baseUrl.get()
                val errorMapper = container.errorMapper.get()
                val logoutHelper = container.logoutHelper.get()
                val clientBuilder = okhttp3.OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                // Each timeout is 40 seconds and applies on its own. For example, a server that
                // accepts the connection but then sends nothing for more than 40 seconds fails the
                // read with a timeout. Keep these in step with branch 16 if either is changed.
                clientBuilder.connectTimeout(40L, unit)
                clientBuilder.readTimeout(40L, unit)
                clientBuilder.writeTimeout(40L, unit)
                clientBuilder.installCertificate()
                val apolloBuilder = S.b_2.a_2()
                apolloBuilder.f = baseUrl
                apolloBuilder.b(DateScalarType.type, dateAdapter)
                apolloBuilder.b(DateTimeScalarType.type, timeAdapter)
                val okHttpClient = clientBuilder.build()
                apolloBuilder.g = i0.c_2(okHttpClient)
                val tokenApolloClient = apolloBuilder.c()
                // The same LogoutHandler that index 10 caches is passed in, so a failed token
                // refresh can drive the app-wide logout.
                TokenRepository(storage, tokenApolloClient, errorMapper, logoutHelper)
            }

            7 -> TokenStorage(container.apiPreferences.get())

            8 -> {
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                // Mode 0 is MODE_PRIVATE. Android returns the same SharedPreferences object for a
                // given name within the process, so every provider that opens this name sees the
                // same data.
                context.getSharedPreferences("nl24.baby.android.preferences.api", 0)
            }

            9 -> ReservedMarker()

            // ralriMexPreferences and birthCardSettingsStore both wrap the preferences from
            // branch 15, so the handler reaches one file through two objects.
            10 -> {
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                // The cast throws ClassCastException unless the held Context is a
                // BabyApplicationBase; branches 29, 48 and 59 rely on the same cast.
                LogoutHandler(
                    context as BabyApplicationBase,
                    container.sessionManager.get(),
                    ralriMexPreferences(container),
                    birthCardSettingsStore(container)
                )
            }

            11 -> {
                AppLocaleManager.Companion
                AppLocaleManager(
                    container.cacheStore.get(),
                    container.localCache.get(),
                    container.localePreferences.get()
                )
            }

            12 -> LocaleSettings()

            13 -> LocaleMapper()

            14 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                context.getSharedPreferences("nl24.baby.android.utils.LOCALE_PROMPT_PREFERENCES", 0)
            }

            15 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                // Opened once here and reached through babyCardsPreferences by both companion
                // helpers.
                context.getSharedPreferences("nl.24baby.android.babycards.BABY_CARDS_PREFERENCES", 0)
            }

            16 -> {
                // Same timeouts as branch 6, but this instance is the one shared by the main and
                // secondary clients.
                val clientBuilder = okhttp3.OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                clientBuilder.connectTimeout(40L, unit)
                clientBuilder.readTimeout(40L, unit)
                clientBuilder.writeTimeout(40L, unit)
                clientBuilder.installCertificate()
                clientBuilder.build()
            }

            17 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                context.getSharedPreferences("SHARED_PREFERENCES_AD_VIEWS_KEY", 0)
            }

            18 -> {
                container.module
                FirebaseAnalyticsSink(container.firebaseAnalytics.get())
            }

            19 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                FirebaseAnalytics.getInstance(context)
            }

            20 -> ReviewPrompter(
                container.rateAppPreferences.get(),
                container.appUpdateManager.get(),
                container.appVersionName.get()
            )

            21 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                context.getSharedPreferences("nl24.baby.android.utils.RATE_APP_PREFERENCES", 0)
            }

            22 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                val applicationContext = context.applicationContext
                // Falls back to the Context itself when applicationContext is null.
                G1.f(G1.i(applicationContext ?: context))
            }

            23 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                // On API 33 and above, getPackageInfo takes a PackageInfoFlags object and the
                // int-flags overload is deprecated, so the call path is chosen by SDK level; both
                // ask for no extra flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.getPackageInfo(context.packageName, PackageInfoFlagsFactory.create()).versionName!!
                } else {
                    // The !! throws NullPointerException if the manifest declares no versionName.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
                }
            }

            24 -> {
                container.module
                RemoteConfigHelperImpl()
            }

            25 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                context.getSharedPreferences("nl24.baby.android.friends.FRIENDS_PREFERENCES", 0)
            }

            26 -> {
                container.module
                FirebaseTracking(container.firebaseAnalytics.get())
            }

            27 -> StateHolder()

            28 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                NotificationManagerCompat.from(context)
            }

            29 -> {
                SortAndFilterSettings.properties
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                SortAndFilterSettings(context as BabyApplicationBase)
            }

            30 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                LocalBroadcastManager.getInstance(context)
            }

            31 -> {
                container.module
                val holder = ApolloHolder
                Preconditions.checkNotNullFromProvides(holder)
                holder
            }

            32 -> {
                container.module
                val dispatcher = kotlinx.coroutines.Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }

            33 -> PushTokenManager(
                container.apolloClient.get(),
                container.apiStorage.get(),
                container.firebaseMessaging.get(),
                container.dataStore.get()
            )

            34 -> {
                container.module
                FirebaseMessaging.m
                // Holding the FirebaseMessaging class lock serializes concurrent first calls from
                // different threads around getInstance.
                synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(Q1.e.c())
                }
            }

            35 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                // DataStore allows only one active instance per file in a process, so this branch
                // must not create a second store for the same file.
                val store = PreferenceDataStoreFactory.create(produceFile = DataStoreFileProducer(context))
                Preconditions.checkNotNullFromProvides(store)
                store
            }

            36 -> RemoteIxmeTixRepository(container.apolloClient.get(), container.secondaryApolloClient.get())

            // Unlike branch 1, it adds no accessTokenInterceptor; the stored token reaches the
            // server only through the connection payload built from apiStorage.
            37 -> {
                val storage = container.apiStorage.get()
                val dateAdapter = container.localDateAdapter.get()
                val timeAdapter = container.zonedDateTimeAdapter.get()
                val baseUrl = container.baseUrl.get()
                val webSocketUrl = container.webSocketUrl.get()
                val okHttpClient = container.okHttpClient.get()
                val apolloBuilder = S.b_2.a_2()
                apolloBuilder.f = baseUrl
                val transportBuilder = j0.r_2.a_2()
                // The socket address comes from webSocketUrl (index 38), while plain requests
                // still go to baseUrl.
                transportBuilder.a = j0.q_2(webSocketUrl, null)
                val connectionPayload = WebSocketConnectionPayload(storage, null)
                val frameType = j0.w_2.Text
                // graphql-ws protocol: no pings, 10 s acknowledge timeout, text frames
                val protocolFactory = j0.f.a_2()
                protocolFactory.a = connectionPayload
                protocolFactory.b = -1L
                protocolFactory.c = null
                protocolFactory.d = null
                protocolFactory.e = 10000L
                protocolFactory.f = frameType
                transportBuilder.c = protocolFactory
                apolloBuilder.a = transportBuilder.a()
                apolloBuilder.b(DateScalarType.type, dateAdapter)
                apolloBuilder.b(DateTimeScalarType.type, timeAdapter)
                // Shares the index 16 HTTP client with apolloClient.
                apolloBuilder.g = i0.c_2(okHttpClient)
                apolloBuilder.c()
            }

            38 -> {
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                val scheme = context.getString(R.string.graphql_ws_scheme)
                val authority = context.getString(R.string.graphql_authority)
                Uri.Builder().scheme(scheme).encodedAuthority(authority)
                    .appendPath("graphql-ws").build().toString()
            }

            // Index 40 supplies a UuidGenerator, shared through DoubleCheck with branch 47.
            39 -> RemotePartnershipRepository(
                container.sessionRepository.get(),
                container.apolloClient.get()
            )

            40 -> UuidGenerator()

            41 -> {
                container.apiClient.get()
                ImageRepositoryImpl()
            }

            42 -> RemoteRalriMexRepository(
                container.apolloClient.get(),
                container.secondaryApolloClient.get()
            )

            43 -> RemoteUserRepository(container.cacheStore.get(), container.apolloClient.get())

            44 -> RemoteCampaignRepository(
                container.dateProvider.get(),
                container.apolloClient.get()
            )

            45 -> RemoteJoinSuggestedGroupsRepository(container.apolloClient.get())

            46 -> ItemRepository(container.apiClient.get())

            47 -> RemoteFriendshipLinkRepository(
                container.sessionRepository.get(),
                container.apolloClient.get()
            )

            48 -> {
                // Both reads go through apiClient, so ImageUploader and the repository receive the
                // same shared value; UploadConfig is created fresh each time this branch runs.
                val apiClient = container.apiClient.get()
                val uploadApiClient = container.apiClient.get()
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                val uploadConfig = UploadConfig(context as BabyApplicationBase)
                val imageUploader = ImageUploader(uploadApiClient, uploadConfig)
                BraveVanRepositoryImpl(apiClient, imageUploader)
            }

            49 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                context.getSharedPreferences("nl24.baby.android.utils.FEED_HEADER_PREFERENCES", 0)
            }

            50 -> ApolloFeedRepository(
                container.apolloClient.get(),
                container.drabeRenStore.get()
            )

            // Returns the FriendshipMapper value itself, so drabeRenStore hands every reader the
            // same one.
            51 -> FriendshipMapper

            // The type is fully qualified because app.network.TokenRepository is imported under
            // the same simple name.
            52 -> diary.repository.TokenRepository(container.apiClient.get(), container.dataStore.get())

            53 -> {
                container.module
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                context.getSharedPreferences("nl24.baby.android.utils.BLOCK_USER_PREFERENCES", 0)
            }

            // Receives the DoubleCheck instance from index 45, so it shares one
            // RemoteJoinSuggestedGroupsRepository with searchRepository's other readers.
            54 -> RemoteRegisterChildRepository(
                container.apolloClient.get(),
                container.searchRepository.get()
            )

            55 -> RemoteSignUpPhaseRepository(container.apolloClient.get())

            56 -> {
                container.module
                SystemDateProvider()
            }

            57 -> ApiCampaignRepository(
                container.apolloClient.get(),
                container.apiStorage.get(),
                container.localCache.get()
            )

            // The last argument comes from dateProvider (index 24, a RemoteConfigHelperImpl), and
            // the third from apolloCache (index 0, a DefaultAdRepository).
            58 -> FeedRepository(
                container.apiClient.get(),
                container.cardInteractor.get(),
                container.apolloCache.get(),
                container.calendarRepository.get(),
                container.reminderRepository.get(),
                container.dateProvider.get()
            )

            59 -> {
                val context = container.applicationContextHolder.a as Context
                Preconditions.checkNotNullFromProvides(context)
                // Builds a new AgeTextFormatter around the application each time this branch runs.
                ServiceHolder(AgeTextFormatter(context as BabyApplicationBase))
            }

            60 -> DefaultQuestionAnswerRepository(container.apiClient.get())

            61 -> {
                container.apiClient.get()
                DefaultTopicRepository()
            }

            else -> throw AssertionError(id)
        } as T
    }

    companion object {
        @JvmStatic
        fun birthCardSettingsStore(container: DependencyContainer): BirthCardSettingsStore =
            BirthCardSettingsStore(container.babyCardsPreferences.get())

        @JvmStatic
        fun ralriMexPreferences(container: DependencyContainer): RalriMexPreferences =
            RalriMexPreferences(container.babyCardsPreferences.get())
    }
}
