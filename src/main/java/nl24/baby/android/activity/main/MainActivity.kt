/*
 * Hosts the signed-in bottom-navigation shell of the app. It also routes signed-out users to
 * MainComposeActivity. onCreate wires the NavController to the toolbar and bottom bar, then reads
 * the stored access and refresh tokens to choose between migrating the token, refreshing data, or
 * redirecting. After that it registers three local broadcast receivers and starts the observer
 * coroutines. Notification taps and deep links go through handleNotificationIntent and
 * onNewIntent, which both use the navController set in onCreate. onDestroy undoes the receiver and
 * locale-listener registrations made in onCreate, so the two methods must stay paired.
 */
package nl24.baby.android.activity.main

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import app.injection.OpenFriendshipInvitationDirections
import app.friends.FriendshipPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.locale.Country
import app.locale.AppLocaleStore
import main.BaseActivity
import app.main.observers.DismissDialogClickListener
import app.main.observers.LocaleDialogClickListener
import app.main.observers.NavDestinationListener
import app.main.observers.NotificationsObserver
import app.main.observers.ObservePartnerInvitations
import app.main.observers.RemoteConfigObserver
import app.main.observers.TokenMigrationObserver
import main.observeMeForAvatar
import app.analytics2.AnalyticsSink
import app.compose.runtime.NavTabSelectionListener
import app.network.ApolloHolder
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.profile.ProfileViewModel
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel
import nl24.baby.android.ads.AdsViewModel
import nl24.baby.android.network.MigrateAccessTokenViewModel
import nl24.baby.android.notifications.UnreadNotificationsViewModel
import nl24.baby.android.ui.view.MainComposeActivity
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel
import app.ads2.LocaleSettings
import app.ads2.RemoteConfigSource
import app.ads2.ReviewPrompter
import app.ads2.StateHolder

class MainActivity : BaseActivity() {
    /**
     * View models scoped to this activity and created lazily on first access. The non-private ones
     * can also be read from outside this class.
     */
    private val adsViewModel: AdsViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()
    private val anyUnreadChatMessagesViewModel: AnyUnreadChatMessagesViewModel by viewModels()
    val unreadNotificationsViewModel: UnreadNotificationsViewModel by viewModels()
    val migrateAccessTokenViewModel: MigrateAccessTokenViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    val ixmeTixOnboardingViewModel: IxmeTixOnboardingViewModel by viewModels()
    /**
     * Kept in a field so that onDestroy removes the same object that onCreate added with
     * addListener. A second lambda written there would be a different instance.
     */
    private val localeChangeListener = { suggestedLocale: Country ->
        // The account's region may arrive on a loading thread; the dialog is built on the main thread.
        runOnUiThread {
            AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialog_region_switch_title)
                .setMessage(R.string.alert_dialog_region_switch)
                .setPositiveButton(
                    R.string.alert_dialog_region_switch_confirm,
                    LocaleDialogClickListener(this, suggestedLocale)
                )
                .setNegativeButton(
                    R.string.alert_dialog_region_switch_dismiss,
                    DismissDialogClickListener(this)
                )
                .show()
            // Logged once per dialog shown, with the code of the suggested region.
            tracking.track(AnalyticsEvent.RegionSwitchAlertShow(suggestedLocale.code))
        }
    }
    /**
     * Read from the window in onCreate before setContentView runs, so they hold the window's
     * values from before this activity's layout was applied.
     */
    private var savedUiVisibility = 0
    private var savedStatusBarColor = 0
    /**
     * Filled by injection and declared lateinit, so any read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var stateDispatcher: StateHolder
    @Inject lateinit var activityStateHolder: ReviewPrompter
    @Inject lateinit var preferenceHolder: RemoteConfigSource
    @Inject lateinit var localeSettings: LocaleSettings
    @Inject lateinit var localeManager: AppLocaleStore
    @Inject internal lateinit var friendsPreferences: FriendshipPreferences
    @Inject lateinit var tracking: Tracking
    @Inject lateinit var localeStore: AnalyticsSink
    @Inject lateinit var notificationManager: NotificationManagerCompat
    /**
     * Both are assigned in onCreate. onSupportNavigateUp and onNewIntent assume that has already
     * happened.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    /**
     * Registration has to happen at construction, before the activity is started, which is why
     * this is a field initializer. The callback is empty, so granting or denying the permission
     * triggers nothing here.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Each broadcast carrying a topic id launches a coroutine that writes that id into sortState
     * whenever the activity is resumed. repeatOnLifecycle re-runs the block on every later resume
     * until the activity is destroyed.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val question = intent?.getStringExtra("intent_topic_id")
            if (question != null) {
                this@MainActivity.lifecycleScope.launch {
                    this@MainActivity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        stateDispatcher.sortState.value = question
                    }
                }
            }
        }
    }
    /**
     * Only ever sets the flag to true. The observer in onCreate turns that into a visible chat
     * badge.
     */
    private val chatMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val conversationId = intent.getStringExtra("conversationId")
            if (conversationId != null) {
                anyUnreadChatMessagesViewModel.hasUnreadMessages.setValue(true)
            }
        }
    }
    /**
     * Any broadcast that carries a friendship user id marks all notifications as read. The id's
     * value itself is not used.
     */
    private val friendshipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val friendshipUserId = intent.getStringExtra("nl24.baby.android.intent_friendship_user_id")
            if (friendshipUserId != null) {
                unreadNotificationsViewModel.markAllAsRead()
            }
        }
    }

    /**
     * LocalBroadcastManager is a process-wide instance, so receivers left registered would keep a
     * reference to this destroyed activity. The listener removal mirrors addListener in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(messageReceiver)
        localBroadcastManager.unregisterReceiver(chatMessageReceiver)
        localBroadcastManager.unregisterReceiver(friendshipReceiver)
        localeManager.removeListener(localeChangeListener)
    }

    /**
     * The token check decides the flow. With no access token but a refresh token, the signed-in
     * path runs. With neither, an invitation code from the link is stored and MainComposeActivity
     * opens. With an access token, the signed-in path also runs. Receivers and observers are
     * registered afterwards in every case.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val currentWindow = window
        savedUiVisibility = currentWindow.decorView.systemUiVisibility
        savedStatusBarColor = currentWindow.statusBarColor
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        localeManager.addListener(localeChangeListener)
        val nh = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val defaultColorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.primary))
            .build()
        val customTabsIntent = CustomTabsIntent.Builder().setDefaultColorSchemeParams(defaultColorSchemeParams).build()
        // The cast throws if the layout has no NavHostFragment with this id.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val navigationBarView = findViewById<NavigationBarView>(R.id.bottom_nav_view)
        // setupWithNavController installs its own item-selected listener. The next line replaces
        // it with NavTabSelectionListener, so that call has to stay after this one.
        navigationBarView.setupWithNavController(navController)
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).setOnItemSelectedListener(NavTabSelectionListener(this, navController))
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        // Destinations in this set are treated as top level, so the toolbar shows no up arrow on
        // them. The fallback returning false leaves an unhandled up action unconsumed.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.blogFragment,
                R.id.diaryFragment,
                R.id.birth_cards_navigation_graph,
                R.id.timelineFragment,
                R.id.cardsOverviewFragment
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        lifecycleScope.launch {
            TokenMigrationObserver(this@MainActivity).invoke()
        }
        // Counts as signed out when the token is absent (null) or stored as an empty string.
        val authToken = ApolloHolder.apiStorage.preferences.getString("nl24.baby.android.preferences.keys.token", null)
        if (authToken == null || authToken.length == 0) {
            val strResult = ApolloHolder.apiStorage.preferences.getString("refreshToken", "")
            if ((strResult ?: "").isNotBlank()) {
                // -1 is PackageManager.PERMISSION_DENIED. POST_NOTIFICATIONS is only a runtime
                // permission from API 33 onward, so older versions skip the request.
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == -1
                ) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                if ((ApolloHolder.apiStorage.preferences.getString("refreshToken", "") ?: "").isBlank()) {
                    migrateAccessTokenViewModel.migrate()
                } else {
                    refreshViewModels()
                    // The stored code is removed before navigating, so the invitation screen opens
                    // only once for it.
                    val pendingInvitation = friendsPreferences.preferences.getString("pendingInvitation", "") ?: ""
                    if (pendingInvitation.isNotBlank()) {
                        friendsPreferences.preferences.edit { remove("pendingInvitation") }
                        val action = OpenFriendshipInvitationDirections.actionShowFriendInvite(pendingInvitation)
                        navController.navigate(action)
                    }
                }
            } else {
                // Not signed in: remember an invitation code from an ".../invitation/<code>" link, then open the compose screen
                var classId = ""
                val data = intent?.data
                if (data != null && data.pathSegments.size == 2) {
                    if (data.pathSegments.first() == "invitation") {
                        data.lastPathSegment?.let { classId = it }
                    }
                }
                if (classId.isNotBlank()) {
                    friendsPreferences.preferences.edit { putString("pendingInvitation", classId) }
                }
                localeManager.clearApplicationLocales()
                // CLEAR_TASK together with NEW_TASK drops this activity's task, so back does not
                // return here. This method does not return at this point, so the registrations
                // below still run.
                startActivity(Intent(this, MainComposeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        } else {
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == -1
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            // A blank refresh token triggers migration of the access token. Otherwise the view
            // models refresh, and a pending invitation saved while signed out is opened.
            if ((ApolloHolder.apiStorage.preferences.getString("refreshToken", "") ?: "").isBlank()) {
                migrateAccessTokenViewModel.migrate()
            } else {
                refreshViewModels()
                val pendingInvitation = friendsPreferences.preferences.getString("pendingInvitation", "") ?: ""
                if (pendingInvitation.isNotBlank()) {
                    friendsPreferences.preferences.edit { remove("pendingInvitation") }
                    val action = OpenFriendshipInvitationDirections.actionShowFriendInvite(pendingInvitation)
                    navController.navigate(action)
                }
            }
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(messageReceiver, IntentFilter("T_MESSAGE_NEW"))
        localBroadcastManager.registerReceiver(chatMessageReceiver, IntentFilter("T_CHAT_MESSAGE_NEW"))
        localBroadcastManager.registerReceiver(friendshipReceiver, IntentFilter("T_FRIENDSHIP_ACCEPTED_NEW"))
        // Example: a first launch from the launcher (no saved state, different action) gives true.
        // Recreation after rotation, or a start with the notificationTap action, gives false.
        val isFreshStart = bundle == null && intent.action != "nl24.baby.android.notificationTap"
        lifecycleScope.launch {
            this@MainActivity.observeMeForAvatar(isFreshStart)
        }
        lifecycleScope.launch {
            ObservePartnerInvitations(this@MainActivity).invoke()
        }
        lifecycleScope.launch {
            RemoteConfigObserver(this@MainActivity).invoke()
        }
        // Only handles the intent that created the activity. Intents delivered later to a running
        // instance arrive through onNewIntent.
        handleNotificationIntent(getIntent())
        // Observation is tied to this activity's lifecycle, so badge updates stop when it is
        // destroyed.
        anyUnreadChatMessagesViewModel.hasUnreadMessages.observe(this) {
          updateChatBadge(it)
        }
        lifecycleScope.launch {
            NotificationsObserver(this@MainActivity).invoke()
        }
    }

    /**
     * A push-opened event is tracked only when both title and body are present; the card id may be
     * null. The routing part needs the notificationTap action together with extras.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        if (intent == null) return
        val title = intent.getStringExtra("nl24.baby.android.title_key")
        if (title != null) {
            val body = intent.getStringExtra("nl24.baby.android.body_key")
            if (body != null) {
                tracking.track(
                    AnalyticsEvent.PushOpened(intent.extras?.getString("nl24.baby.android.card_id"), title, body)
                )
            }
        }
        val action = intent.action
        val extras = intent.extras
        if (action == "nl24.baby.android.notificationTap" && extras != null && extras.getInt("nl24.baby.android.route") != null) {
            val dismissGroup = intent.extras?.getString("nl24.baby.android.dismissGroup")
            if (dismissGroup != null) {
                // Matches by substring. A dismissGroup of "chat" cancels every active notification
                // whose group key contains "chat", each one by its own tag and id.
                val list = notificationManager.activeNotifications.filter { it.groupKey.contains(dismissGroup) }
                list.forEach { notification ->
                    notificationManager.cancel(notification.tag, notification.id)
                }
            }
            // Builds a back stack from the main graph that ends at the route destination, with the
            // optional arguments bundle, and starts it as new activities.
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_navigation_graph)
                .setDestination(intent.extras!!.getInt("nl24.baby.android.route"))
                .setArguments(intent.extras?.getBundle("nl24.baby.android.navigationArguments"))
                .createTaskStackBuilder()
                .startActivities()
        }
    }

    /**
     * If navigateUp throws, the account screen is opened instead and the up action is reported as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        return try {
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        } catch (e: Exception) {
            navController.navigate(R.id.accountFragment)
            true
        }
    }

    /**
     * Runs when a new intent reaches this existing instance. Notification handling comes first,
     * then the optional braveVanId, then deep links.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
        // A null braveVanId value is ignored.
        if (intent.hasExtra("braveVanId")) {
            intent.getStringExtra("braveVanId")?.let {
                profileViewModel.braveVanId.value = it
            }
        }
        val deepLink = intent.data
        // Any URI whose text contains "partner-invite" creates an invitation and skips graph
        // deep-link handling entirely.
        if (deepLink?.toString()?.contains("partner-invite") == true) {
            ixmeTixOnboardingViewModel.createInvitation()
        } else {
            val graph = this.navController.graph
            val link = intent.data
            // Only URIs that match a deep link declared in the graph are handed to the
            // NavController. Other links are ignored.
            if (link != null && graph.hasDeepLink(link)) {
                this.navController.handleDeepLink(intent)
            }
        }
    }

    /**
     * Called on the signed-in path in onCreate. It refreshes the push token, user, ads and
     * unread-chat state, and each call goes through its own view model.
     */
    fun refreshViewModels() {
        accountViewModel.refreshPushToken()
        profileViewModel.refreshUser()
        adsViewModel.loadAds()
        anyUnreadChatMessagesViewModel.readAnyUnreadMessages()
    }

    /**
     * getOrCreateBadge reuses the badge already on the chats item. The badge is hidden rather than
     * removed when show is false, and its colour is set again on every call.
     */
    fun updateChatBadge(show: Boolean) {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.let { bottomNav ->
            val badge = bottomNav.getOrCreateBadge(R.id.chatsFragment)
            badge.backgroundColor = ContextCompat.getColor(this, R.color.danger)
            badge.isVisible = show
        }
    }
}
